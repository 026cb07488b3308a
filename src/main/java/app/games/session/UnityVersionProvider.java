/*
 * One class serves three unrelated roles, chosen by constructor and sharing the fields source,
 * value and resolved. With a Context it lazily reads and caches a string resource. With a
 * StringBuilder it joins visited indexes into a comma list. With a sign-in helper it is a task
 * continuation that retries sign-in once after a suspended connection. Each method casts the
 * shared fields to its own role's types, so calling a method meant for another constructor throws
 * ClassCastException.
 */
package app.games.session;

import android.content.Context;
import android.util.Log;

public final class UnityVersionProvider implements tasks.TaskContinuation, visit.IndexVisitor {
    public final Object source;
    public boolean resolved;
    public Object value;

    public UnityVersionProvider(Context source) {
        resolved = false;
        this.source = source;
    }

    public UnityVersionProvider(signin.SignInHelper source, IntentResult value, boolean resolved) {
        this.source = source;
        this.value = value;
        this.resolved = resolved;
    }

  public UnityVersionProvider(visit.VisitOwner owner, StringBuilder sb) {
    this.value = owner;
    this.source = sb;
    this.resolved = true;
  }

    // Appends the index to the list, separating entries with ", "
    @Override
    public final void visit(visit.VisitedNode node, int index) {
      // resolved marks the first index, so visits of 3 then 5 yield "3, 5" with no leading
      // separator.
      if (this.resolved) {
        this.resolved = false;
      } else {
        ((StringBuilder) this.source).append(", ");
      }
      ((StringBuilder) this.source).append(index);
    }

    public final String getUnityVersion() {
        // The lookup runs once. A missing resource (id 0) is cached as null, so later calls return
        // null without looking again.
        if (!resolved) {
            Context context = (Context) source;
            int id = resources.ResourceLookup.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
            String unityVersion = null;
            if (id != 0) {
                unityVersion = context.getResources().getString(id);
                String str = "Unity Editor version is: " + unityVersion;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", str, null);
                }
            }
            value = unityVersion;
            resolved = true;
        }
        Object cached = value;
        if (cached != null) {
            return (String) cached;
        }
        return null;
    }

    @Override
    public final Object then(tasks.PendingTask task) {
        signin.SignInHelper signInHelper = (signin.SignInHelper) this.source;
        IntentResult account = (IntentResult) this.value;
        boolean interactive = this.resolved;
        signInHelper.getClass();
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // Only this status code triggers a retry, which uses the same account and interactive
            // flag. A success or any other failure returns the original task.
            if (exception instanceof api.ApiCallException && ((api.ApiCallException) exception).status.code == client.GamesProtocol.CONNECTION_SUSPENDED) {
                LogUtil.debug("GamesAuthenticator", "Service connection suspended during the first sign-in attempt. Trying again.");
                task = signInHelper.getAuthenticator().signIn(account, interactive);
            }
        }
        return task;
    }
}
