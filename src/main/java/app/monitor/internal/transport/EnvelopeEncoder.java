package app.monitor.internal.transport;

import app.event.Envelope;
import app.event.RequestRegistry;
import app.message.envelope.RequestEnvelope;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Envelopes go out as their JSON, uncompressed (compression type 0); requests come in as JSON whose
 * payload data is decoded to the class registered for the request id.
 */
public final class EnvelopeEncoder {
    public final ObjectMapper mapper;

    public EnvelopeEncoder(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public EncodedBatch encode(Envelope envelope) throws IOException {
        byte[] data = mapper.writeValueAsBytes(envelope);
        return new EncodedBatch(envelope.getType(), data.length, (byte) 0, data, envelope.getChannelIds());
    }

    public Envelope.Request2 decode(String text, RequestRegistry registry) throws IOException {
        JsonNode message = mapper.readTree(text);
        String id = message.path("id").asText();
        JsonNode payload = message.path("payload");
        Class type = registry.requestTypes.get(id);
        Object data = mapper.treeToValue(payload.path("data"), type == null ? Object.class : type);
        return new Envelope.Request2(id, message.path("type").asInt(), message.path("channelId").asInt(),
                new RequestEnvelope<>(payload.path("requestId").asText(), data));
    }
}
