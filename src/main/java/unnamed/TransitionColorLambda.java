package unnamed;

/**
 * Picks an animation spec per transition direction: entering uses the from value, exiting uses the
 * to value; variant 0 reads the color spec and every other variant the scale spec.
 */
public final class TransitionColorLambda extends AbstractCodedValue implements Callback {
   public final int variant;
   public final ColorValue fromValue;
   public final TextStyleValue toValue;

   public TransitionColorLambda(final ColorValue fromValue, final TextStyleValue toValue, final int variant) {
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
      ColorValue fromValue = this.fromValue;
      TransitionState visible = TransitionState.Visible;
      TransitionState preEnter = TransitionState.PreEnter;
      switch (variant) {
      case 0: {
         TransitionScope scope = (TransitionScope) arg;
         ColorEntity spec;
         // Preset-to-visible counts as enter; any missing holder or spec falls back to the shared
         // default.
         if (scope.changesBetween(preEnter, visible)) {
            ColorHolder holder = fromValue.values.colorHolder;
            if (holder != null) {
               spec = holder.color;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else if (scope.changesBetween(visible, postExit)) {
            ColorHolder holder = toValue.values.colorHolder;
            if (holder != null) {
               spec = holder.color;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else {
            // Transitions other than enter and exit always get the default spec.
            spec = ValueFactory.defaultValue;
         }
         return spec;
      }
      default: {
         TransitionScope scope = (TransitionScope) arg;
         ColorEntity spec;
         if (scope.changesBetween(preEnter, visible)) {
            ScaleHolder holder = fromValue.values.scaleEffect;
            if (holder != null) {
               spec = holder.animationSpec;
               if (spec != null) {
                  return spec;
               }
            }
            spec = ValueFactory.defaultValue;
         } else if (scope.changesBetween(visible, postExit)) {
            ScaleHolder holder = toValue.values.scaleEffect;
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
