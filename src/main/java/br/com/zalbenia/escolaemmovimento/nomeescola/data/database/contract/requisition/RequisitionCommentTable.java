/*
 * Content URI, projection and sort order for comments attached to a requisition and linked through
 * idRequisition.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.ProviderContract;

public class RequisitionCommentTable extends ProviderContract {

    public static final Uri CONTENT_URI = Uri.parse("content://org.example.schoolapp.requisitioncommentsprovider");
    public static final Uri COMMENTS_URI = Uri.withAppendedPath(CONTENT_URI, "comentarios");

    /**
     * Comments come back oldest first by creation date, and DATETIME parses the stored text so the
     * order is chronological.
     */
    public static String SORT_ORDER = "DATETIME(dataCriacao) ASC";
    public static String[] PROJECTION = new String[]{
            "_id",
            "texto",
            "tipo",
            "usuarioCriouComentario",
            "idRequisition",
            "dataCriacao",
            "idUser",
            "urlAnexo",
            "nome",
            "openFotoUsuario"
    };
}
