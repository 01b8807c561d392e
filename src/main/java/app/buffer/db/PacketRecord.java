package app.buffer.db;

/**
 * One row of the "packets" table: an encoded batch kept until a socket takes it.
 */
public final class PacketRecord {
    public final int startSequenceId;
    public final int endSequenceId;
    public final int sessionId;
    public final long realSize;
    public final byte compressionType;
    public final byte[] packet;

    public PacketRecord(int startSequenceId, int endSequenceId, int sessionId, long realSize,
                        byte compressionType, byte[] packet) {
        this.startSequenceId = startSequenceId;
        this.endSequenceId = endSequenceId;
        this.sessionId = sessionId;
        this.realSize = realSize;
        this.compressionType = compressionType;
        this.packet = packet;
    }
}
