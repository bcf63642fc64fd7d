package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends Continuation2 {
   /**
    * label holds the resume point and result holds the value passed back in.
    */
   public int label;
   public Object result;
   public GestureScope owner;

   public SuspendContinuation5(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label to mark a resumed call.
      this.label |= Integer.MIN_VALUE;
      // Re-enters withTimeoutOrNull with this continuation so it continues from label.
      return WithTimeoutOrNull.withTimeoutOrNull(null, this);
   }
}
