package app.buffer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The packets database: one table of the batches that wait for a socket.
 */
public final class PacketDatabaseHelper extends SQLiteOpenHelper {

    public PacketDatabaseHelper(Context context) {
        super(context, "packets.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE packets (startSequenceId INTEGER, endSequenceId INTEGER, createdAt INTEGER,"
                + " sessionId INTEGER, realSize INTEGER, compressionType INTEGER, packet BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS packets");
        onCreate(db);
    }
}
