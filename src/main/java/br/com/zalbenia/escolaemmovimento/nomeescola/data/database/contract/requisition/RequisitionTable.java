/*
 * URIs and SQL fragments for querying requisitions together with their channel, requester,
 * attendant, client and class rows. PROJECTION depends on TABLE_JOINS: its aliased columns come
 * from the joined tables. The selections refer to those aliases or to table-qualified names.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.ProviderContract;

public class RequisitionTable extends ProviderContract {
    public static final Uri CONTENT_URI = Uri.parse("content://org.example.schoolapp.requisitionprovider");
    public static final Uri REQUISITIONS_URI = Uri.withAppendedPath(CONTENT_URI, "solicitacoes");
    /**
     * Used as a projection, this returns one row holding the sum of naoVisualizado.
     */
    public static String[] UNREAD_SUM_COLUMN = new String[]{" SUM (naoVisualizado)  "};
    public static String SORT_ORDER = "DATETIME(dataUltimaAlteracao) DESC";

    /**
     * Takes three arguments, one per ?, for example the pattern "%term%" passed three times.
     * descricao is qualified because canais also has a descricao column, and requesterName and
     * channelName are aliases from PROJECTION.
     */
    public static String SEARCH_SELECTION = "( requesterName LIKE ?  OR solicitacoes.descricao LIKE ? OR channelName LIKE ? )";
    /**
     * Qualified because every joined table has its own _id.
     */
    public static String ID_SELECTION = "solicitacoes._id =  ?";
    public static String ARCHIVED_SELECTION = "arquivado = ? ";
    /**
     * In SQLite, LIKE without wildcards acts as a case-insensitive match for ASCII text, so 'open'
     * matches 'OPEN'.
     */
    public static String STATUS_SELECTION = "status LIKE ?";

    public static String[] PROJECTION = new String[]{
            "solicitacoes._id",
            "solicitacoes.idChannel",
            "solicitacoes.descricao",
            "solicitacoes.dataCriacao",
            "solicitacoes.dataUltimaAlteracao",
            "solicitacoes.status",
            "solicitacoes.usuarioSolicitante",
            "solicitacoes.usuarioPodeAtender",
            "solicitacoes.podeSerCanceladaPeloSolicitante",
            "solicitacoes.permiteComentariosPeloSolicitante",
            "solicitacoes.existemRespostasPadroes",
            "solicitacoes.usarSomenteRespostasPadroes",
            "solicitacoes.requesterId",
            "solicitacoes.attendantId",
            "solicitacoes.clientId",
            "solicitacoes.arquivado",
            "solicitacoes.naoVisualizado",
            "solicitacoes.souAtendente",
            "solicitacoes.urlAnexo",
            "solicitante.nome AS requesterName",
            "solicitante.openFotoUsuario AS requesterAvatar",
            "atendente.nome AS attendantName",
            "atendente.openFotoUsuario AS attendantAvatar",
            "clientes.nome AS clientName",
            "clientes.openUrlFoto AS clientAvatar",
            "canais.nome AS channelName",
            "canais.descricao AS channelDescription",
            "canais.openImagemRepresentativa AS channelUrl",
            "canais.tipo AS channelType",
            "turma.nome AS teamName",
            "turma.unidade AS teamUnit",
            "turma.turno AS teamShift",
    };

    /**
     * The LEFT JOINs keep a requisition when a related row is missing, and the columns aliased
     * from that table then read as NULL.
     */
    public static String TABLE_JOINS = "solicitacoes LEFT JOIN canais ON solicitacoes.idChannel =  canais._id  LEFT JOIN solicitante ON solicitacoes.requesterId = solicitante._id  LEFT JOIN atendente ON solicitacoes.attendantId = atendente._id  LEFT JOIN clientes ON solicitacoes.clientId = clientes._id  LEFT JOIN turma ON solicitacoes.teamId = turma._id ";

}
