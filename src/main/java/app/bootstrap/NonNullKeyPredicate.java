package app.bootstrap;

import java.util.Map;

public final class NonNullKeyPredicate implements ObjectPredicate {
   /**
    * The predicate holds no state, so one shared instance serves all callers.
    */
   public static final NonNullKeyPredicate NON_NULL_KEY_PREDICATE = new NonNullKeyPredicate();

   @Override
   public final boolean test(final Object entry) {
      boolean hasKey;
      if(((Map.Entry)entry).getKey() != null) {
         hasKey = true;
      } else {
         hasKey = false;
      }

      return hasKey;
   }
}
