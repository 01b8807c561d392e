package app.monitor.internal.transport;

/**
 * An envelope as it goes over the socket or into the packet store.
 */
public final class EncodedBatch {
    public final int type;
    public final long realSize;
    public final byte compressionType;
    public final byte[] data;
    public final int[] channelIds;

    public EncodedBatch(int type, long realSize, byte compressionType, byte[] data, int[] channelIds) {
        this.type = type;
        this.realSize = realSize;
        this.compressionType = compressionType;
        this.data = data;
        this.channelIds = channelIds;
    }
}
