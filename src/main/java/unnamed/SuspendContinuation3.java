/*
 * Resumes a suspended call on target: stores the result in argument, sets the sign bit of owner,
 * then calls target.resumeAt with 0 and this continuation and returns its value.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
   public SuspendSource captured;
   public Object argument;
   public int owner;
   public final SuspendSource target;

   public SuspendContinuation3(SuspendSource target, Continuation2 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.argument = result;
      this.owner |= Integer.MIN_VALUE;
      Object next = this.target.resumeAt(0L, this);
      return next;
   }
}
