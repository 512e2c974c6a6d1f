/*
 * Runs table contracts' SQL on an in-memory SQLite database: an error's code and text, message
 * order, the feed–student pair key, and the feed selections by student and unread.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedStudentTable;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedTable;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.error.MaxFileSizeError;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    /**
     * The null path gives an in-memory database; JUnit makes one instance per test, so each starts
     * empty.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void maxFileSizeErrorCarriesItsCodeAndText() {
        MaxFileSizeError error = new MaxFileSizeError();

        assertEquals("ERROR_FILE", error.getCode());
        assertEquals("O arquivo excede o tamanho máximo permitido.",
                RuntimeEnvironment.getApplication().getString(error.getMessageRes()));
    }

    @Test
    public void messagesComeBackOldestFirst() {
        db.execSQL(MessageTable.CREATE_TABLE);
        // The later message gets the lower _id, so the earlier one coming first cannot come from
        // _id order; the year-month-day text sorts in time order.
        db.execSQL("INSERT INTO mensagens (_id, corpo, data) VALUES (?, ?, ?)", new Object[]{1, "depois", "2026-03-02 08:00:00"});
        db.execSQL("INSERT INTO mensagens (_id, corpo, data) VALUES (?, ?, ?)", new Object[]{2, "antes", "2026-03-01 09:30:00"});

        assertEquals(List.of("antes", "depois"),
                column(db.query("mensagens", MessageTable.PROJECTION, null, null, null, null, MessageTable.SORT_ORDER), "corpo"));
    }

    @Test
    public void feedStudentRefusesADuplicatePair() {
        db.execSQL(FeedStudentTable.CREATE_TABLE);
        // The second run must succeed, so CREATE_TABLE has to tolerate an existing table.
        db.execSQL(FeedStudentTable.CREATE_TABLE);
        db.execSQL("INSERT INTO feedStudent VALUES (?, ?)", new Object[]{1, 7});
        // Same feed with another student is accepted, so the unique key covers the pair, not the
        // feed alone.
        db.execSQL("INSERT INTO feedStudent VALUES (?, ?)", new Object[]{1, 8});
        try {
            // Repeating (1, 7) must throw SQLiteConstraintException; the empty catch is the
            // passing path.
            db.execSQL("INSERT INTO feedStudent VALUES (?, ?)", new Object[]{1, 7});
            fail("duplicate (feed, student) pair accepted");
        } catch (SQLiteConstraintException expected) {
        }
    }

    @Test
    public void feedForAStudentHoldsItsItemsAndThoseForEveryone() {
        db.execSQL(FeedStudentTable.CREATE_TABLE);
        // The project creates no feed table; this is the smallest one that the query reads.
        db.execSQL("CREATE TABLE feed (_id integer PRIMARY KEY, sumario text, todosUsuarios integer)");
        Object[][] feed = {{1, "dele", 0}, {2, "de outro", 0}, {3, "de todos", 1}};
        for (Object[] row : feed) {
            db.execSQL("INSERT INTO feed VALUES (?, ?, ?)", row);
        }
        db.execSQL("INSERT INTO feedStudent VALUES (?, ?)", new Object[]{1, 7});
        db.execSQL("INSERT INTO feedStudent VALUES (?, ?)", new Object[]{2, 8});

        assertEquals(List.of("dele", "de todos"), column(db.query(FeedTable.JOIN_STUDENT, new String[]{"feed.sumario"},
                FeedTable.STUDENT_SELECTION, new String[]{"7"}, null, null, "feed._id"), "sumario"));
    }

    @Test
    public void unreadSelectionKeepsOnlyUnreadItems() {
        db.execSQL("CREATE TABLE feed (_id integer PRIMARY KEY, sumario text, isUnread integer, tipo integer)");
        db.execSQL("INSERT INTO feed VALUES (?, ?, ?, ?)", new Object[]{1, "lido", 0, 2});
        // Both rows share tipo, so only isUnread sets them apart.
        db.execSQL("INSERT INTO feed VALUES (?, ?, ?, ?)", new Object[]{2, "novo", 1, 2});

        assertEquals(List.of("novo"), column(db.query("feed", new String[]{"sumario"},
                FeedTable.UNREAD_SELECTION, null, null, null, null), "sumario"));
    }

    /**
     * Reads a named column of every row as text, closing the cursor even if a read throws; a wrong
     * name throws.
     */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        try (cursor) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
            }
        }
        return values;
    }
}
