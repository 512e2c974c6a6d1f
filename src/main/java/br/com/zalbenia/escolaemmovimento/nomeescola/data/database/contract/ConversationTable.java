/*
 * Content URIs and query fragments for conversation rows, with PROJECTION naming the columns read
 * back.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class ConversationTable extends ProviderContract {
    public static final Uri CONTENT_URI = Uri.parse("content://org.example.schoolapp.conversationprovider");
    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(CONTENT_URI, "conversas");
    /**
     * DATETIME parses the stored text, so rows sort with the newest activity first; a value it
     * cannot parse becomes NULL, which SQLite places last in a DESC sort.
     */
    public static String SORT_ORDER = "DATETIME(dataUltimaAtividade) DESC";
    /**
     * isSelected DESC puts rows with 1 ahead of rows with 0, then orders each group by latest
     * activity.
     */
    public static String GROUP_SORT_ORDER = "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";

    /**
     * Used as a projection, this aggregate returns a single row holding the total unread count.
     */
    public static String[] UNREAD_SUM_COLUMN = new String[]{" SUM (totalMensagensNaoLidas)"};

    public static String[] PROJECTION = new String[]{
            "_id",
            "nome",
            "nome_complementar",
            "criador",
            "idCriador",
            "ativo",
            "usuarioPodeInativar",
            "usuarioPodeAprovarMensagens",
            "openFotoRepresentativa",
            "identificador",
            "tipoConversa",
            "totalMensagensNaoLidas",
            "totalMensagensAguardandoAprovacao",
            "dataUltimaAtividade",
            "lastMessage",
            "isSelected",
            "dadosComplementares",
            "nameMembers"
    };
}
