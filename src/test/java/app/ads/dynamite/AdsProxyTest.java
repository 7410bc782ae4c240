/*
 * Checks the ads creator and preloader binder proxies against a fake remote Binder: each call must
 * send the expected transaction code and arguments in order and return the binder from the reply.
 * BinderProxy.transactForReply must leave its request empty and rethrow an exception written in
 * the reply.
 */
package app.ads.dynamite;

import static org.junit.Assert.*;

import android.os.*;
import app.ipc.BinderProxy;
import dynamic.LocalObjectHandle;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsProxyTest {
    /**
     * Two distinct handles, so identity checks tell the first binder argument from the second.
     */
    LocalObjectHandle h = new LocalObjectHandle(1), x = new LocalObjectHandle(2);
    Binder answer = new Binder();
    List<String> got = new ArrayList<>();
    // Reads calls in the proxies' order; code 9 answers an exception.
    Binder remote = new Binder() {
        protected boolean onTransact(int code, Parcel d, Parcel r, int f) {
            if (code == 9) {
                r.writeException(new SecurityException());
                return true;
            }
            if (code < 9) {
                d.enforceInterface("D");
                String s = code + " " + (d.readStrongBinder() == h) + " " + d.readString().endsWith("dynamite") + " " + d.readInt();
                // Code 7 carries a trailing long; other codes carry a second binder only when
                // bytes remain, so x's presence shows up as a trailing true.
                got.add(code == 7 ? s + " " + d.readLong() : d.dataAvail() > 0 ? s + " " + (d.readStrongBinder() == x) : s);
            }
            r.writeNoException();
            r.writeStrongBinder(answer);
            return true;
        }
    };

    @Test
    public void proxiesSendInOrderAndReturnTheAnswer() throws Exception {
        AdsCreatorProxy c = new AdsCreatorProxy(remote, "D", 0);
        AdsPreloaderProxy p = new AdsPreloaderProxy(remote, "D", 0);
        for (IInterface i : new IInterface[] {c.createAdLoaderWithParams(h, 1, x), c.createAdLoaderBuilder(h, 2),
                c.createBannerAd(h, 3), c.createAdOverlay(h, true, 4L), p.createAdLoaderBuilder(h, 5, x),
                p.createAdLoaderWithParams(h, 6, x)}) {
            assertSame(answer, i.asBinder());
        }
        // For example createAdOverlay(h, true, 4L) sends code 7, h, the string, true as the int 1
        // and the long 4, giving "7 true true 1 4".
        assertEquals(List.of("8 true true 1 true", "2 true true 2", "4 true true 3", "7 true true 1 4",
                "2 true true 5 true", "3 true true 6 true"), got);
    }

    @Test
    public void transactForReplyRecyclesDataAndRethrows() throws Exception {
        BinderProxy b = new BinderProxy(remote);
        Parcel d = Parcel.obtain(), e = Parcel.obtain();
        d.writeInt(1);
        e.writeInt(1);
        assertSame(answer, b.transactForReply(d, 10).readStrongBinder());
        assertThrows(SecurityException.class, () -> b.transactForReply(e, 9));
        // Both request parcels must be empty afterwards, the recycling the test name expects, even
        // when the call throws.
        assertEquals(0, d.dataSize() + e.dataSize());
    }
}
