/*
 * Gathers static helpers and several interface implementations: per-view insets lookup and
 * remembering, packing four 15-bit values into a long, traced codec creation and setup, a binder
 * call to an SMS retriever service, and fixed stub answers. kind is read only by toString, so
 * every other method behaves the same for all instances.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Parcel;
import android.os.Trace;
import android.view.Surface;
import android.view.View;

import unnamed.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.util.Objects;
import java.util.WeakHashMap;

public class SharingStrategy implements mu2, d34, td2, bu3, fn4, qm0, nd3 {
   public static SharingStrategy primary;
   public static SharingStrategy secondary;
   public final int kind;

   public SharingStrategy(int kind, Object extra) {
      this.kind = kind;
   }

   public SharingStrategy(int kind) {
      this.kind = kind;
   }

   public static final ve createInsets(String name, int type) {
      WeakHashMap insetsByView = wr4.w;
      return new ve(name, type);
   }

   // Reads the 15-bit component at the given index from a value built by pack.
   public static final int unpack(int index, long packed) {
      int unused = sd4.b;
      // Example: index 2 shifts right by 30 and keeps 15 bits; the sign bit from pack lies above
      // index 3's bits and is dropped.
      return (int)(packed >> index * 15) & 32767;
   }

   public static final qj4 createValueInsets(String name, int type) {
      WeakHashMap insetsByView = wr4.w;
      pv1 empty = new pv1(0, 0, 0, 0);
      return new qj4(empty, name);
   }

   /**
    * The codec name comes from the config and creation is wrapped in a trace section.
    */
   public static MediaCodec createCodec(r40 config) throws IOException {
      String codecName = ((xd2)config.a).a;
      Trace.beginSection("createCodec:" + codecName);
      MediaCodec codec = MediaCodec.createByCodecName(codecName);
      Trace.endSection();
      return codec;
   }

   public static wr4 rememberInsets(Composer composer) {
      View view = (View)composer.consume(AndroidCompositionLocals_androidKt.LocalView);
      wr4 insets = insetsFor(view);
      // Both comparisons run before the branch so the composer records both on every pass; the
      // remembered value is rebuilt when either changed or nothing is remembered yet, and ck0.d
      // always receives the current pair.
      boolean insetsChanged = composer.changedInstance(insets);
      boolean viewChanged = composer.changedInstance(view);
      Object remembered = composer.rememberedValue();
      if (!insetsChanged) {
         EmptyMarker empty = DefaultSpecHolder.instance;
         if (!viewChanged && remembered != empty) {
            ck0.d(insets, (wf1)remembered, composer);
            return insets;
         }
      }

      remembered = new ka4(12, insets, view);
      composer.updateRememberedValue(remembered);
      ck0.d(insets, (wf1)remembered, composer);
      return insets;
   }

   /**
    * Gives one insets object per view, created on first request; the lock on the shared
    * WeakHashMap stops two callers from making two objects for one view, and weak keys let an
    * entry go once its view is collected.
    */
   public static wr4 insetsFor(View view) {
      WeakHashMap insetsByView = wr4.w;
      wr4 insets;
      synchronized(insetsByView) {
         Object existing = insetsByView.get(view);
         if (existing == null) {
            insets = new wr4(view);
            insetsByView.put(view, insets);
         } else {
            insets = (wr4)existing;
         }
      }

      return insets;
   }

   // Packs four 15-bit components, lowest bits first, with the sign bit set.
   public static long pack(int first, int second, int third, int fourth) {
      // Each input keeps only its low 15 bits. Example: pack(1, 2, 3, 4) sets 1, 2 shifted by 15,
      // 3 by 30, 4 by 45, plus the sign bit; an input of 32768 packs as 0.
      return Long.MIN_VALUE | ((long)first & 32767L) << 0 | ((long)second & 32767L) << 15 | ((long)third & 32767L) << 30 | ((long)fourth & 32767L) << 45;
   }

   public static final CharSequence toCharSequence(Object value) {
      // A CharSequence is returned as is; any other value becomes its toString, and null throws.
      Objects.requireNonNull(value);
      CharSequence result;
      if (value instanceof CharSequence) {
         result = (CharSequence)value;
      } else {
         result = value.toString();
      }

      return result;
   }

   @Override
   public cn4 a(Class modelClass) {
      return hm1.x(modelClass);
   }

   @Override
   public void accept(Object client, Object task) {
      try {
         rz4 gmsClient = (rz4)client;
         d64 completion = (d64)task;
         ky4 service = (ky4)gmsClient.q();
         ox4 callback = new ox4(completion, 1);
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
         int unused = pw4.a;
         data.writeStrongBinder(callback);
         Parcel reply = Parcel.obtain();

         try {
            service.a.transact(1, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public cn4 b(Class modelClass, fo2 extras) {
      // extras are ignored; g converts its class first and ends here too.
      return this.a(modelClass);
   }

   @Override
   public f34 c(he1 format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   @Override
   public nk3 d() {
      return new ov(-9223372036854775807L);
   }

   @Override
   public long e(n71 input) {
      return -1L;
   }

   @Override
   public boolean f(he1 format) {
      return false;
   }

   @Override
   public cn4 g(lc0 modelClass, fo2 extras) {
      return this.b(em1.v(modelClass), extras);
   }

   @Override
   public void h(long position) {
   }

   @Override
   public ud2 i(r40 config) throws IOException {
      MediaCodec codec = null;

      try {
         codec = createCodec(config);
         Trace.beginSection("configureCodec");
         Surface surface = (Surface)config.d;
         MediaFormat format = (MediaFormat)config.b;
         MediaCrypto crypto = (MediaCrypto)config.e;
         int flags;
         // Flag 8 is used only with no output surface, the config's h flag set, and SDK 35 or
         // newer. Example: no surface, h set, SDK 34 gives 0.
         if (surface == null && ((xd2)config.a).h && Build.VERSION.SDK_INT >= 35) {
            flags = 8;
         } else {
            flags = 0;
         }

         codec.configure(format, surface, crypto, flags);
         Trace.endSection();
         Trace.beginSection("startCodec");
         codec.start();
         Trace.endSection();
         return new ry1(codec, (so)config.f);
      } catch (IOException e) {
         if (codec != null) {
            codec.release();
         }

         throw e;
      } catch (RuntimeException e) {
         if (codec != null) {
            codec.release();
         }

         throw e;
      }
   }

   @Override
   public int k(he1 format) {
      return 1;
   }

   public boolean matches(CharSequence sequence) {
      return false;
   }

   @Override
   public String toString() {
      // Only kinds 0 and 3 have fixed names; SharingDefaults' kind 1 falls back to Object's
      // toString.
      switch(this.kind) {
      case 0:
         return "SharingStarted.Lazily";
      case 3:
         return "ReusedSlotId";
      default:
         return super.toString();
      }
   }

   /**
    * The cast to T is erased, so a checked exception passes through undeclared; the return type
    * lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
