/*
 * Shows an exception's localized message as a short toast when the coroutine is resumed.
 * VideoPlayCoroutine launches it on the main dispatcher when stream lookup fails, because a toast
 * must be shown from the main thread. create and invoke each build a fresh instance around the
 * same context and exception.
 */
package app.helpers;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.ralverix.app.util.GenericUtils$videoDownloadModule$1$onBind$1$1$1",
   f = "GenericUtils.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Exception exception;

   public ShowErrorCoroutine(Context context, Exception exception, Continuation<? super ShowErrorCoroutine> continuation) {
	      // The arity of 2 matches the Function2 shape: a coroutine scope receiver plus a
	      // completion continuation.
	      super(2, (Continuation) continuation);
      this.context = context;
      this.exception = exception;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
	      return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(this.context, this.exception, (Continuation) completion);
   }

   @Override
   public Object invoke(Object receiver, Object completion) {
	      CoroutineScope scope = (CoroutineScope) receiver;
      Continuation continuation = (Continuation) completion;
      ShowErrorCoroutine coroutine = new ShowErrorCoroutine(this.context, this.exception, continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs straight away on the calling thread, and Unit is returned, because the body
      // has no suspension points.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
	      kotlin.ResultKt.throwOnFailure(result);
      Context context = this.context;
      Exception exception = this.exception;
      String message = exception.getLocalizedMessage();
      // Duration 0 is Toast.LENGTH_SHORT. A null message gives a toast with no text.
      Toast toast = Toast.makeText(context, message, 0);
      toast.show();
      return Unit.INSTANCE;
   }
}
