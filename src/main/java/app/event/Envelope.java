/*
 * Defines the message shapes sent over the channel: a common base exposing channel ids, a numeric
 * type and a payload, and four final subclasses for events, incoming requests, responses and event
 * batches. The channel-id and type accessors are hidden from Jackson with @JsonIgnore, so they
 * stay out of the JSON and only the subclasses' fields and payload are written. Event2 and Batch
 * carry fixed type codes, while Request2 and Response2 take theirs from the constructor.
 */
package app.event;

import app.message.envelope.RequestEnvelope;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public abstract class Envelope {

    @JsonIgnore
    public abstract int[] getChannelIds();

    @JsonIgnore
    public abstract int getType();

    public abstract Object getPayload();



    /**
     * An event stamped with its publish time; it is addressed to no channel.
     */
    public static final class Event2 extends Envelope {

        @JsonProperty("id")
        public final String id;

        @JsonProperty("payload")
        public final Object payload;

        @JsonProperty("timestamp")
        public final long timestamp;


        /**
         * When built by EventPublisher, id has the form monitorId.eventName.
         */
        public Event2(String id, Object payload, long timestamp) {
            this.id = id;
            this.payload = payload;
            this.timestamp = timestamp;
        }

        @Override
        public int[] getChannelIds() {
            return new int[0];
        }


        @Override
        public int getType() {
            return 10;
        }


        @Override
        public Object getPayload() {
            return payload;
        }


        @Override
        public String toString() {
            return "Event{" +
                    "id='" + id + '\'' +
                    ", payload=" + payload +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }



    /**
     * Carries an incoming request; channelId is the channel the reply goes back on, while
     * getChannelIds returns an empty array.
     */
    public static final class Request2 extends Envelope {

        public final String id;

        public final int type;

        public final int channelId;

        /**
         * Its requestId is echoed in the response result, and its data is what the listener
         * receives.
         */
        public final RequestEnvelope<Object> payload;


        public Request2(String id, int type, int channelId, RequestEnvelope<Object> payload) {
            this.id = id;
            this.type = type;
            this.channelId = channelId;
            this.payload = payload;
        }

        @Override
        public int[] getChannelIds() {
            return new int[0];
        }


        @Override
        public int getType() {
            return type;
        }


        @Override
        public Object getPayload() {
            return payload;
        }


        @Override
        public String toString() {
            return "Request{" +
                    "id='" + id + '\'' +
                    ", channelId=" + channelId +
                    ", payload=" + payload +
                    '}';
        }
    }



    /**
     * Reply to a Request2; the one channel it reports is the requesting channel id.
     */
    public static final class Response2 extends Envelope {

        @JsonProperty("id")
        public final String id;

        @JsonProperty("type")
        public final int type;

        @JsonProperty("channelId")
        public final int channelId;

        @JsonProperty("payload")
        public final Object payload;


        public Response2(String id, int type, int requestChannelId, Object payload) {
            this.id = id;
            this.type = type;
            this.channelId = requestChannelId;
            this.payload = payload;
        }

        @Override
        public int[] getChannelIds() {
            return new int[]{ channelId };
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public Object getPayload() {
            return payload;
        }
    }



    /**
     * Wraps one list of events as a single batch under a starting sequence id.
     */
    public static final class Batch extends Envelope {

        @JsonProperty("startSequenceId")
        public final int startSequenceId;

        @JsonProperty("endSequenceId")
        public final int endSequenceId;

        @JsonProperty("payload")
        public final List<List<Event2>> payload;

        /**
         * The events go into a one-element list, and the end sequence id is set equal to the
         * start, so a start of 7 gives the range 7 to 7.
         */
        public Batch(int startSequenceId, List<Event2> events) {
            List<List<Event2>> lists = Collections.singletonList(events);

            this.startSequenceId = startSequenceId;
            this.endSequenceId = startSequenceId;
            this.payload = lists;
        }

        @Override
        public int[] getChannelIds() {
            // Reports the start and end sequence ids in place of channel ids.
            return new int[]{
                    startSequenceId,
                    endSequenceId
            };
        }

        @Override
        public int getType() {
            return 50;
        }

        @Override
        public Object getPayload() {
            return payload;
        }
    }
}
