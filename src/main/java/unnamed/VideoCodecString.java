/*
 * Builds codec strings from a bitstream header, and also sends a stored string to a remote service
 * in a Binder transaction; kind decides only what toString prints.
 */
package unnamed;

import android.os.Parcel;

public final class VideoCodecString implements Describable {
	public final String codecString;
	public final int kind;
	
	public VideoCodecString(String codecString, int kind) {
        this.kind = kind;
        this.codecString = codecString;
    }

    public static VideoCodecString parse(BitReader br) {
        br.skipBits(16);
        int readByte = br.readByte();
        // The profile is the top seven bits of the first byte after the two skipped version bytes.
        int profile = readByte >> 1;
        // Level: low bit of the first byte followed by the top five bits of the second
        int level = ((readByte & 1) << 5) | ((br.readByte() >> 3) & 31);
        String prefix;
        // Profiles 4, 5, 7 and 8 share one prefix, 9 and 10 each have their own, and any other
        // profile yields null.
        if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
            prefix = "dvhe";
        } else if (profile == 9) {
            prefix = "dvav";
        } else if (profile != 10) {
            return null;
        } else {
            prefix = "dav1";
        }
        // Both numbers are padded to two digits: profile 5 with level 6 gives dvhe.05.06, while
        // profile 10 with level 13 gives dav1.10.13. Parsed values use kind 0.
        return new VideoCodecString(prefix + (profile < 10 ? ".0" : ".") + profile + (level < 10 ? ".0" : ".") + level, 0);
    }
    
    @Override
	public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.BaseGmsClient client = (ClientBinder) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            ScannerStub stub = (ScannerStub) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerService");
            obtain.writeString(codecString);
            Parcel obtain2 = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0; readException rethrows any exception the remote
                // side wrote into the reply, and both parcels are recycled whatever happens.
                stub.remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public String toString() {
        // Only kind 1 prints the codec string; parse results, being kind 0, print the default
        // object form.
        switch (kind) {
            case 1:
                return codecString;
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
