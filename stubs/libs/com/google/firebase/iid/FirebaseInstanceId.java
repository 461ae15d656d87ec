// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid): the push-token service can't be reached
// here, so the token is a random UUID made on the device, the same for the whole process.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final InstanceIdResult result = new InstanceIdResult(UUID.randomUUID().toString());

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /** An already completed task holding the device's token. */
    public Task<InstanceIdResult> getInstanceId() {
        // The task never fails here, while the Firebase one can.
        return Tasks.forResult(result);
    }
}
