/*
 * Handles a reply to a pending IPC request. arg1 holds the request id, which is looked up and
 * removed from the client's pending map under the client's lock. The request then fails if the
 * reply data sets "unsupported", and otherwise completes with that data.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;

public final class MessengerReplyHandler implements Handler.Callback {
   public final IpcClient client;


   public MessengerReplyHandler(IpcClient client) {
      this.client = client;
   }

   @Override
   public final boolean handleMessage(Message message) {
      int requestId = message.arg1;
      Log.isLoggable("MessengerIpcClient", 3);

      IpcClient client = this.client;
      PendingRequest request;
      synchronized(client) {
         request = (PendingRequest)client.pendingRequests.get(requestId);
         // A reply whose id is not pending is ignored. Returning true still marks the message as
         // handled.
         if (request == null) {
            return true;
         }

         client.pendingRequests.remove(requestId);
         client.onRequestFinished();
      }

      // Failure or completion runs after the lock is released, and only once per id, because the
      // entry has already been removed.
      Bundle data = message.getData();
      if (data.getBoolean("unsupported", false)) {
         request.fail(new zzt(4, "Not supported by GmsCore", (Throwable)null));
         return true;
      } else {
         request.complete(data);
         return true;
      }
   }
}
