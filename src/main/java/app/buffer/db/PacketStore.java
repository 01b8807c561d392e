/*
 * Persists one encoded packet as a row in the packets table through the database helper, stamping
 * the row with the current wall-clock time.
 */
package app.buffer.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class PacketStore {
    public final PacketDatabaseHelper helper;

    public PacketStore(PacketDatabaseHelper helper) {
        this.helper = helper;
    }

    /**
     * createdAt is taken from the clock when the row is written, not from the record, and the
     * database is opened and closed again for every single insert.
     */
    public void savePacket(PacketRecord packet) {
        ContentValues values = new ContentValues();
        values.put("startSequenceId", Integer.valueOf(packet.startSequenceId));
        values.put("endSequenceId", Integer.valueOf(packet.endSequenceId));
        values.put("createdAt", Long.valueOf(System.currentTimeMillis()));
        values.put("sessionId", Integer.valueOf(packet.sessionId));
        values.put("realSize", Long.valueOf(packet.realSize));
        values.put("compressionType", Byte.valueOf(packet.compressionType));
        values.put("packet", packet.packet);
        SQLiteDatabase database = helper.getWritableDatabase();
        database.insert("packets", null, values);
        database.close();
    }
}
