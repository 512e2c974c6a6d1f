/*
 * Link table between feed items and students, read through FeedTable's join.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.ProviderContract;

public class FeedStudentTable extends ProviderContract {

    public static final Uri CONTENT_URI = Uri.parse("content://org.example.schoolapp.feedStudentProvider");
    public static final Uri FEED_STUDENT_URI = Uri.withAppendedPath(CONTENT_URI, "feedStudent");
    public static final Uri FEED_STUDENT_ID_URI = Uri.withAppendedPath(CONTENT_URI, "feedStudent_id");

    /**
     * Expands to CREATE TABLE IF NOT EXISTS feedStudent with two integer columns and a composite
     * key on (FEED_ID, FEED_ID_STUDENT), so each feed-student pair is stored once and repeated
     * runs do not fail.
     */
    public static final String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS " + "feedStudent" +
            " ( " + "FEED_ID" + " integer, " + "FEED_ID_STUDENT" + " integer, "
            + String.format(" PRIMARY KEY (%s, %s));", "FEED_ID", "FEED_ID_STUDENT");
}
