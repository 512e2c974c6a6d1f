/*
 * URIs and SQL fragments for reading feed items, optionally filtered to one student through the
 * feedStudent link table.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.ProviderContract;

public class FeedTable extends ProviderContract {

    public static final Uri CONTENT_URI = Uri.parse("content://org.example.schoolapp.feedprovider");
    public static final Uri FEED_URI = Uri.withAppendedPath(CONTENT_URI, "feed");
    public static final Uri FEED_ID_URI = Uri.withAppendedPath(CONTENT_URI, "feed_id");

    public static String SORT_ORDER = "DATETIME(data) DESC";


    /**
     * Expands to " ( isUnread > 0 ) ".
     */
    public static String UNREAD_SELECTION = String.format(" ( %s > 0 ) ", "isUnread");

    /**
     * Each column carries the feed. prefix so it stays unambiguous when queried over JOIN_STUDENT.
     */
    public static String[] PROJECTION = new String[]{
            "feed._id",
            "feed.isUnread",
            "feed.unread",
            "feed.idAluno",
            "feed.sumario",
            "feed.corpoMensagem",
            "feed.data",
            "feed.tipo",
            "feed.remetente",
            "feed.possiveisRespostas",
            "feed.temAnexo",
            "feed.idEvento",
            "feed.openImagemUrl",
            "feed.dataAlteracao",
            "feed.todosUsuarios"
    };
    public static String STUDENT_SELECTION = String.format(" (%s = ? OR %s = 1) ", "FEED_ID_STUDENT", "todosUsuarios");
    /**
     * Expands to " feed LEFT JOIN feedStudent ON (feed._id = feedStudent.FEED_ID) ".
     */
    public static String JOIN_STUDENT = String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ",
            "feed",
            "feedStudent",
            "feed",
            "_id",
            "feedStudent",
            "FEED_ID"
            );
}
