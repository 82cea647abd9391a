/*
 * Launches a result request for one registered key. launch looks up the key's request code in the
 * shared registry and passes the code, the contract and the input to the registry's onLaunch. An
 * unregistered key ends in Failures.failWithParts, with a message naming the contract and the
 * input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends ResultLauncher<Object> {
   public final ResultRegistry registry;
   public final String key;
   public final ResultContract<Object, Object> contract;

   public ActivityResultLauncherImpl(ResultRegistry registry, String key, ResultContract<Object, Object> contract) {
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void launch(Object input) {
      ResultRegistry resultRegistry = this.registry;
      ArrayList launchedKeys = resultRegistry.launchedKeys;
      String launchKey = this.key;
      LinkedHashMap keyToRequestCode = resultRegistry.keyToRequestCode;
      Object requestCode = keyToRequestCode.get(launchKey);
      if (requestCode != null) {
         int code = ((Number) requestCode).intValue();
         // The key is recorded as launched before onLaunch runs and is removed again if onLaunch
         // throws, so a failed launch leaves no entry in launchedKeys. The exception is then
         // rethrown.
         launchedKeys.add(launchKey);

         try {
            resultRegistry.onLaunch(code, this.contract, input);
         } catch (Exception e) {
            launchedKeys.remove(launchKey);
            throw e;
         }
      } else {
         Failures.failWithParts("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input,
                 ". You must ensure the ActivityResultLauncher is registered before calling launch().");
      }
   }
}
