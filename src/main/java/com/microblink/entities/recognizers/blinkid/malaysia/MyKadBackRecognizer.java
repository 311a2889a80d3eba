/*
 * Configures and reads a MyKad back-side recognizer whose state lives entirely in native contexts.
 * Every option getter and setter is a static native call keyed by getNativeContext(), and the Java
 * object holds no option fields of its own. The recognizer and its nested Result each own a native
 * context, created by nativeConstruct or nativeCopy and released through destroyNativeContext.
 * Unparcelling builds a fresh native context first and then lets the base class apply the parcel,
 * while serialize and deserialize move native state as byte arrays. Result getters read fields and
 * images from the native result context on each call.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.results.date.DateResult;

/**
 * Dedicated recognizer for MyKad Back side
 * 身份证信息
 */
public final class MyKadBackRecognizer extends Recognizer<MyKadBackRecognizer, MyKadBackRecognizer.Result> implements EncodeFullDocumentImagesOptions,
		EncodeSignatureImageOptions,
		FullDocumentImageOptions,
		SignatureImageOptions,
		GlareDetectorOptions {


	/**
	 * Each unparcelled recognizer gets a newly constructed native context before the parcel data
	 * is applied through the base constructor.
	 */
	public static final Parcelable.Creator<MyKadBackRecognizer> CREATOR = new Parcelable.Creator<MyKadBackRecognizer>() {
		@Override
		public MyKadBackRecognizer createFromParcel(Parcel parcel) {
			return new MyKadBackRecognizer(parcel, nativeConstruct());
		}

		@Override
		public MyKadBackRecognizer[] newArray(int size) {
			return new MyKadBackRecognizer[size];
		}
	};

	/**
	 * Each native function after this takes a native context handle as its first argument;
	 * nativeConstruct returns a new handle and nativeCopy returns a duplicate.
	 */
	private static native long nativeConstruct();

	private static native void nativeDestruct(long nativeContext);

	private static native void nativeConsumeResult(long nativeContext, long donorResultNativeContext);

	private static native byte[] nativeSerialize(long nativeContext);

	private static native void nativeDeserialize(long nativeContext, byte[] bytes);

	private static native long nativeCopy(long nativeContext);

	/**
	 * Each option has a native setter and getter; nothing is cached in Java, so getters always
	 * query the native context.
	 */
	private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
	private static native boolean encodeSignatureImageNativeGet(long nativeContext);

	private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
	private static native boolean returnSignatureImageNativeGet(long nativeContext);
	
	private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
	private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
	private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
	private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

	private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
	private static native boolean detectGlareNativeGet(long nativeContext);

	private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
	private static native int fullDocumentImageDpiNativeGet(long nativeContext);

	private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
	private static native int signatureImageDpiNativeGet(long nativeContext);

	@Override
	public void setEncodeSignatureImage(boolean enable) {
		encodeSignatureImageNativeSet(getNativeContext(), enable);
	}

	@Override
	public boolean shouldEncodeSignatureImage() {
		return encodeSignatureImageNativeGet(getNativeContext());
	}

	@Override
	public void setDetectGlare(boolean enable) {
		detectGlareNativeSet(getNativeContext(), enable);
	}

	@Override
	public boolean shouldDetectGlare() {
		return detectGlareNativeGet(getNativeContext());
	}

	@Override
	public void setReturnFullDocumentImage(boolean enable) {
		returnFullDocumentImageNativeSet(getNativeContext(), enable);
	}

	@Override
	public boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet(getNativeContext());
	}

	@Override
	public void setEncodeFullDocumentImage(boolean enable) {
		encodeFullDocumentImageNativeSet(getNativeContext(), enable);
	}

	@Override
	public boolean shouldEncodeFullDocumentImage() {
		return encodeFullDocumentImageNativeGet(getNativeContext());
	}

	@Override
	public void setReturnSignatureImage(boolean enable) {
		returnSignatureImageNativeSet(getNativeContext(), enable);
	}

	@Override
	public boolean shouldReturnSignatureImage() {
		return returnSignatureImageNativeGet(getNativeContext());
	}

	public int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(getNativeContext());
	}

	public void setFullDocumentImageDpi(@IntRange(from = DpiOptionsUtils.MIN_DPI, to = DpiOptionsUtils.MAX_DPI) int dpi) {
		// The value is checked against the DpiOptionsUtils bounds from the @IntRange annotation,
		// and the native write happens only after that check returns.
		DpiOptionsUtils.checkDpiRange(dpi);
		fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
	}

	public int getSignatureImageDpi() {
		return signatureImageDpiNativeGet(getNativeContext());
	}

	public void setSignatureImageDpi(@IntRange(from = DpiOptionsUtils.MIN_DPI, to = DpiOptionsUtils.MAX_DPI) int dpi) {
		// The same range check as for the full document DPI, applied to the signature image DPI.
		DpiOptionsUtils.checkDpiRange(dpi);
		signatureImageDpiNativeSet(getNativeContext(), dpi);
	}

	public MyKadBackRecognizer() {
		// Allocates a new native context; the private constructor then binds a Result to that
		// context's result handle.
		this(nativeConstruct());
	}

	private MyKadBackRecognizer(long nativeContext) {
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
	}

	@Override
	protected final void destroyNativeContext(long nativeContext) {
		// Releases the native recognizer context given by the base class, using the recognizer's
		// own nativeDestruct.
		nativeDestruct(nativeContext);
	}

	@Nullable
	@Override
	protected final byte[] serialize() {
		// Exports native state as bytes; deserialize below is its counterpart.
		return nativeSerialize(getNativeContext());
	}

	@Override
	protected final void deserialize(@NonNull byte[] bytes) {
		// Loads the bytes into this recognizer's existing native context instead of creating a new
		// one.
		nativeDeserialize(this.getNativeContext(), bytes);
	}

	public MyKadBackRecognizer clone() {
		// The copy gets its own handle from nativeCopy, and the private constructor attaches a
		// fresh Result to it.
		return new MyKadBackRecognizer(nativeCopy(getNativeContext()));
	}

	@Override
	public final void consumeResultFrom(@NonNull MyKadBackRecognizer recognizer) {
		// Consuming from itself is skipped; otherwise the donor's result context goes to
		// nativeConsumeResult together with this recognizer's context.
		if (this != recognizer) {
			nativeConsumeResult(this.getNativeContext(), recognizer.getResult().getNativeContext());
		}
	}

	private MyKadBackRecognizer(Parcel src, long nativeContext) {
		// Called from CREATOR with a freshly constructed nativeContext; src goes to the base
		// constructor to restore state.
		super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), src);
	}

	/**
	 * Result data stays in the native result context; every getter calls native on each access and
	 * nothing is cached.
	 */
	public static final class Result extends Recognizer.Result<MyKadBackRecognizer.Result>
			implements EncodedFullDocumentImageResult, EncodedSignatureImageResult, FullDocumentImageResult, SignatureImageResult {
		public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
			public MyKadBackRecognizer.Result createFromParcel(Parcel parcel) {
				// Inside Result, nativeConstruct resolves to Result's own static method, so a
				// standalone result context is created before readFromParcel fills it.
				MyKadBackRecognizer.Result result = new MyKadBackRecognizer.Result(nativeConstruct());
				result.readFromParcel(parcel);
				return result;
			}

			public MyKadBackRecognizer.Result[] newArray(int size) {
				return new MyKadBackRecognizer.Result[size];
			}
		};

		private static native long nativeConstruct();

		private static native void nativeDestruct(long nativeContext);

		private static native byte[] nativeSerialize(long nativeContext);

		private static native void nativeDeserialize(long nativeContext, byte[] bytes);

		private static native long nativeCopy(long nativeContext);

		private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

		private static native long signatureImageNativeGet(long nativeContext);

		private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

		private static native long fullDocumentImageNativeGet(long nativeContext);

		private static native DateResult dateOfBirthNativeGet(long nativeContext);

		private static native String sexNativeGet(long nativeContext);

		private static native String NRICNativeGet(long nativeContext);

		private static native String extendedNRICNativeGet(long nativeContext);

		@NonNull
		@Override
		public final byte[] getEncodedSignatureImage() {
			return encodedSignatureImageNativeGet(getNativeContext());
		}

		@Nullable
		@Override
		public final Image getSignatureImage() {
			// A zero handle means there is no signature image and yields null; any other handle is
			// wrapped into an Image, with this result passed to ImageBuilder.
			long nativeImage = signatureImageNativeGet(getNativeContext());
			return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
		}

		@NonNull
		@Override
		public final byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}

		@Nullable
		@Override
		public Image getFullDocumentImage() {
			// Follows the same zero-handle rule as getSignatureImage.
			long nativeImage = fullDocumentImageNativeGet(getNativeContext());
			return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
		}

		@NonNull
		public DateResult getDateOfBirth() {
			// Each call asks native code for a new DateResult from the result context.
			return dateOfBirthNativeGet(getNativeContext());
		}

		@NonNull
		public String getSex() {
			return sexNativeGet(getNativeContext());
		}

		@NonNull
		public String getNric() {
			return NRICNativeGet(getNativeContext());
		}

		@NonNull
		public String getExtendedNric() {
			return extendedNRICNativeGet(getNativeContext());
		}


		public String toString() {
			// Fixed label; no recognized field values appear in the string.
			return "MyKad back side";
		}

		protected Result(long nativeContext) {
			// The handle passed in becomes the context that getNativeContext() returns for every
			// native getter above.
			super(nativeContext);
		}

		@Nullable
		@Override
		protected final byte[] serialize() {
			return nativeSerialize(this.getNativeContext());
		}

		@Override
		protected final void deserialize(@NonNull byte[] bytes) {
			nativeDeserialize(this.getNativeContext(), bytes);
		}

		public MyKadBackRecognizer.Result clone() {
			// nativeCopy gives the clone its own native result context instead of this result's
			// handle.
			return new MyKadBackRecognizer.Result(nativeCopy(this.getNativeContext()));
		}

		@Override
		protected final void destroyNativeContext(long nativeContext) {
			// Uses Result's own nativeDestruct rather than the recognizer's, because this handle
			// is a result context.
			nativeDestruct(nativeContext);
		}
	}
}
