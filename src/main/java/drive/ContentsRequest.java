/*
 * Carries one handover of file contents as public final fields, set once by the constructor;
 * callers read the fields directly.
 */
package drive;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.drive.DriveId;

/** File contents handed over with their DriveId (ParcelCreator 15). */
public final class ContentsRequest {
    public final ParcelFileDescriptor descriptor;
    public final int requestId, mode;
    public final DriveId driveId;
    public final boolean flag;
    public final String signature;

    public ContentsRequest(
            ParcelFileDescriptor descriptor, int requestId, int mode, DriveId driveId, boolean flag,
            String signature) {
        // Nothing is checked or copied here, so a null descriptor, DriveId or signature is kept as
        // given.
        this.descriptor = descriptor;
        this.requestId = requestId;
        this.mode = mode;
        this.driveId = driveId;
        this.flag = flag;
        this.signature = signature;
    }
}
