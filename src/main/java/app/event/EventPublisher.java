/*
 * Publishes monitor events over a message channel. publish checks its arguments and insists the
 * event's class carries the @Event annotation. It names the event as the monitor id joined to that
 * annotation's value, then hands an Event2 stamped with the current time to the channel, which
 * must be a MessageSink. requireEventAnnotation builds its own error text from a template.
 */
package app.event;

import androidx.annotation.NonNull;

import app.checkout.ui.Checks;
import app.message.MessageChannel;
import app.monitor.SessionController.MessageSink;

import com.appspector.sdk.core.message.Event;

import java.util.Locale;

public class EventPublisher {

    @NonNull
    public final MessageChannel channel;


    public EventPublisher(@NonNull MessageChannel channel) {
        this.channel = channel;
    }

    public void publish(String monitorId, Object event, int... channelIds) {
        Checks.checkNotNull(monitorId, "Monitor id must be not null");
        Checks.checkNotNull(event, "Event must be not null");
        // Must run before the getAnnotation call below, which would otherwise return null.
        requireEventAnnotation(event.getClass());

        Event meta = event.getClass().getAnnotation(Event.class);
        // For example, monitor "logs" and event value "entry" give the id "logs.entry".
        String payloadType = String.format(Locale.US, "%s.%s", monitorId, meta.value());
        ((MessageSink) channel).send(new Envelope.Event2(payloadType, event, System.currentTimeMillis()));
    }


    public static void requireEventAnnotation(@NonNull Class payloadClass) {
        if (!payloadClass.isAnnotationPresent(Event.class)) {
            String template = "%s should be annotated by %s";
            Object[] args = {payloadClass, Event.class};
            // Each "%s" takes the next argument; arguments left over are appended in brackets
            StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
            int templateStart = 0;
            int i = 0;
            while (i < args.length) {
                int placeholderStart = template.indexOf("%s", templateStart);
                if (placeholderStart == -1) {
                    break;
                }
                builder.append(template.substring(templateStart, placeholderStart));
                builder.append(args[i++]);
                templateStart = placeholderStart + 2;
            }
            // Appends the text after the last consumed placeholder; here both placeholders take an
            // argument, giving for example "class Foo should be annotated by interface
            // com.appspector.sdk.core.message.Event".
            builder.append(template.substring(templateStart));
            if (i < args.length) {
                builder.append(" [");
                builder.append(args[i++]);
                while (i < args.length) {
                    builder.append(", ");
                    builder.append(args[i++]);
                }
                builder.append(']');
            }
            throw new IllegalArgumentException(builder.toString());
        }
    }
}
