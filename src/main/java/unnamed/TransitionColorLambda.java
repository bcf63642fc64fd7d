/*
 * Callback that picks the animation spec for one transition segment of an enter/exit transition.
 * variant 0 picks the fade spec and any other value picks the scale spec. Moving from PreEnter to
 * Visible uses the spec held by fromValue. Moving from Visible to PostExit uses the spec held by
 * toValue. Any other segment, or a missing holder or spec, falls back to
 * ValueFactory.defaultValue.
 */
package unnamed;

import unnamed.enterexit.TransitionState;

public final class TransitionColorLambda extends AbstractCodedValue implements Callback {
   public final int variant;
   public final EnterSpec fromValue;
   public final TextStyleValue toValue;

   public TransitionColorLambda(final EnterSpec fromValue, final TextStyleValue toValue, final int variant) {
      super(1);
      this.variant = variant;
      this.fromValue = fromValue;
      this.toValue = toValue;
   }

   @Override
   public final Object invoke(final Object arg) {
      int variant = this.variant;
      TextStyleValue toValue = this.toValue;
      TransitionState postExit = TransitionState.PostExit;
      EnterSpec fromValue = this.fromValue;
      TransitionState visible = TransitionState.Visible;
      TransitionState preEnter = TransitionState.PreEnter;
      // Both branches follow the same steps and differ only in whether the fade or the scale
      // holder is read.
      switch (variant) {
      case 0: {
         TransitionScope scope = (TransitionScope) arg;
         EaseSpec spec;
         // Entering segment: fromValue's fade spec is returned when present. A null holder or a
         // null spec falls through to the default.
         if (scope.changesBetween(preEnter, visible)) {
            FadeSpec holder = fromValue.data.fade;
            if (holder != null) {
               spec = holder.animationSpec;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else if (scope.changesBetween(visible, postExit)) {
            FadeSpec holder = toValue.data.fade;
            if (holder != null) {
               spec = holder.animationSpec;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else {
            spec = ValueFactory.defaultValue;
         }
         return spec;
      }
      default: {
         TransitionScope scope = (TransitionScope) arg;
         EaseSpec spec;
         // Same selection as above, but reading the scale holders of fromValue when entering and
         // of toValue when exiting.
         if (scope.changesBetween(preEnter, visible)) {
            ScaleSpec holder = fromValue.data.scale;
            if (holder != null) {
               spec = holder.animationSpec;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else if (scope.changesBetween(visible, postExit)) {
            ScaleSpec holder = toValue.data.scale;
            if (holder != null) {
               spec = holder.animationSpec;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else {
            spec = ValueFactory.defaultValue;
         }
         return spec;
      }
      }
   }
}
