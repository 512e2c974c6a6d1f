/*
 * URIs, sort order, projection and create and drop statements for the mensagens message table.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class MessageTable extends ProviderContract {
    public static final Uri CONTENT_URI = Uri.parse("content://org.example.schoolapp.talkprovider");
    public static final Uri MESSAGES_URI = Uri.withAppendedPath(CONTENT_URI, "mensagens");
    /**
     * Orders messages from oldest to newest by their data timestamp.
     */
    public static String SORT_ORDER = "datetime(data) ASC";
    public static String[] PROJECTION = {"_id", "corpo", "data", "dataEnvio", "enviadaPeloUsuarioAutenticado", "idConversa", "idUsuarioRemetente", "nomeRemetente", "openUrlFoto", "status", "statusMensagemString", "mensagemSistema", "naoLidas"};

    /**
     * idConversa is a foreign key to conversas(_id); email_user and mensagens exist in the table
     * but are not in PROJECTION.
     */
    public static String CREATE_TABLE = "CREATE TABLE " + "mensagens" +
            " ( _id integer PRIMARY KEY, email_user text, mensagens text, corpo text, data text, dataEnvio text, enviadaPeloUsuarioAutenticado integer, idConversa integer, idUsuarioRemetente integer, nomeRemetente text, openUrlFoto text, status integer, statusMensagemString text, mensagemSistema integer, naoLidas integer, " + " FOREIGN KEY( idConversa ) REFERENCES conversas( _id )  ); ";

    /**
     * IF EXISTS lets this run without error when the table is absent.
     */
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + "mensagens";
}
