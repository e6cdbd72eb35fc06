/*
 * Event whose payload is a Firebase messaging client extension, with no code and default priority.
 * equals accepts any EventBase, so this event can equal another EventBase implementation that
 * holds the same code, payload and priority.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class MessageEvent<T> extends EventBase<T> {

   /**
    * Always null; getCode, equals and hashCode all handle the null.
    */
   public final Integer code = null;
   public final T payload;
   public final Priority priority;

   public MessageEvent(MessagingClientEventExtension extension) {
      super();
      if (extension == null) {
         // A null extension fails here rather than later in equals or hashCode, both of which
         // dereference the payload.
         throw new NullPointerException("Null payload");
      }
      // Stored under T without a check, so reading it as a different T fails with
      // ClassCastException at the caller.
      this.payload = (T) extension;
      this.priority = Priority.DEFAULT;
   }

   @Override
   public final Integer getCode() {
      return this.code;
   }

   @Override
   public final T getPayload() {
      return this.payload;
   }

   @Override
   public final Priority getPriority() {
      return this.priority;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj instanceof EventBase) {
         EventBase<?> event = (EventBase<?>) obj;
         // A null code matches only another null code. Payload and priority use their own equals.
         return (this.getCode() == null ? event.getCode() == null : this.getCode().equals(event.getCode())) &&
                 this.getPayload().equals(event.getPayload()) &&
                 this.getPriority().equals(event.getPriority());
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hashCode = this.getCode() == null ? 0 : this.getCode().hashCode();
      // Each part is mixed in by XOR after multiplying by 1000003, in the order code, payload,
      // priority. A null code counts as 0.
      return (((hashCode ^ 1000003) * 1000003) ^ this.getPayload().hashCode())
              * 1000003 ^ this.getPriority().hashCode();
   }

   @Override
   public final String toString() {
      return "Event{code=" + this.getCode() + ", payload=" + this.getPayload() + ", priority=" + this.getPriority() + "}";
   }


}
