/*
 * Exposes a front-side Malaysian driving licence recognizer built on a legacy settings object.
 * Every option getter and setter forwards to recognizerSettings, and the native recognizer context
 * is built from the settings' own native context. The nested Result wraps the legacy recognition
 * result, and each of its field and image getters returns null while no recognition result is
 * present. Unparcelling reads the settings first and then hands the same parcel to the base class.
 * clone duplicates both the settings and the native context.
 */
package com.microblink.entities.recognizers.blinkid.malaysia;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.entities.settings.image.FullDocumentImageDpiOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.malaysia.dl.front.MalaysianDLFrontRecognitionResult;
import com.microblink.recognizers.blinkid.malaysia.dl.front.MalaysianDLFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Recognizer for the front side of the Malaysian driving licence
 * 马来西亚驾驶执照
 */
public class MalaysiaDlFrontRecognizer extends BaseLegacyRecognizerWrapper<MalaysianDLFrontRecognizerSettings, MalaysiaDlFrontRecognizer.Result>
		implements FaceImageOptions,
		FullDocumentImageOptions,
		GlareDetectorOptions,
		FullDocumentImageDpiOptions {


	/**
	 * Parcel entry point; RecognizerCreator expects the settings parcelable at the current parcel
	 * position, ahead of everything the base class reads.
	 */
	public static final Parcelable.Creator<MalaysiaDlFrontRecognizer> CREATOR = new RecognizerCreator();

	/**
	 * Starts from default settings; the constructor chain then creates a native context from them
	 * and a Result bound to that context's result.
	 */
	public MalaysiaDlFrontRecognizer() {
		this(new MalaysianDLFrontRecognizerSettings());
	}

	private MalaysiaDlFrontRecognizer(MalaysianDLFrontRecognizerSettings settings) {
		// The native recognizer is built from the settings' native context, so the settings object
		// must exist before this call.
		this(settings, nativeConstruct(settings.getNativeContext()));
	}

	private MalaysiaDlFrontRecognizer(MalaysianDLFrontRecognizerSettings settings, long nativeContext) {
		// The Result is created from the result context belonging to nativeContext, which ties the
		// result wrapper to this recognizer's native state.
		super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
	}

	private MalaysiaDlFrontRecognizer(Parcel src, MalaysianDLFrontRecognizerSettings settings, long nativeContext) {
		// Called from RecognizerCreator after the settings have already been read from src; the
		// rest of the parcel is handed to the base constructor.
		super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), src);
	}

	@Override
	public MalaysiaDlFrontRecognizer clone() {
		// Settings are cloned first, so the copy gets its own settings object and a native context
		// built from it rather than the original's.
		MalaysianDLFrontRecognizerSettings settings = recognizerSettings.clone();
		return new MalaysiaDlFrontRecognizer(settings, nativeConstruct(settings.getNativeContext()));
	}

	@Override
	public void setReturnFullDocumentImage(boolean enable) {
		// Option state lives only in recognizerSettings; this wrapper keeps no copy, so getters
		// and setters always go through the settings object.
		recognizerSettings.setReturnFullDocumentImage(enable);
	}

	@Override
	public boolean shouldReturnFullDocumentImage() {
		return recognizerSettings.shouldReturnFullDocumentImage();
	}

	@Override
	public void setReturnFaceImage(boolean enable) {
		recognizerSettings.setReturnFaceImage(enable);
	}

	@Override
	public boolean shouldReturnFaceImage() {
		return recognizerSettings.shouldReturnFaceImage();
	}

	public boolean shouldExtractName() {
		return recognizerSettings.shouldExtractName();
	}

	public void setExtractName(boolean extract) {
		recognizerSettings.setExtractName(extract);
	}

	public boolean shouldExtractFullAddress() {
		return recognizerSettings.shouldExtractFullAddress();
	}

	public void setExtractFullAddress(boolean extract) {
		recognizerSettings.setExtractFullAddress(extract);
	}

	public boolean shouldExtractNationality() {
		return recognizerSettings.shouldExtractNationality();
	}

	public void setExtractNationality(boolean extract) {
		recognizerSettings.setExtractNationality(extract);
	}

	public boolean shouldExtractDlClass() {
		return recognizerSettings.shouldExtractDlClass();
	}

	public void setExtractDlClass(boolean extract) {
		recognizerSettings.setExtractDlClass(extract);
	}

	public boolean shouldExtractValidFrom() {
		return recognizerSettings.shouldExtractValidFrom();
	}

	public void setExtractValidFrom(boolean extract) {
		recognizerSettings.setExtractValidFrom(extract);
	}

	public boolean shouldExtractValidUntil() {
		return recognizerSettings.shouldExtractValidUntil();
	}

	@Override
	public void setDetectGlare(boolean enable) {
		recognizerSettings.setDetectGlare(enable);
	}

	@Override
	public boolean shouldDetectGlare() {
		return recognizerSettings.shouldDetectGlare();
	}

	@Override
	public void setFullDocumentImageDpi(int dpi) {
		// This method performs no range check of its own before forwarding the dpi.
		recognizerSettings.setFullDocumentImageDpi(dpi);
	}

	@Override
	public int getFullDocumentImageDpi() {
		return recognizerSettings.getFullDocumentImageDpi();
	}

	public void setExtractValidUntil(boolean extract) {
		recognizerSettings.setExtractValidUntil(extract);
	}

	/**
	 * Each getter checks getRecognitionResult() for null and returns null in that case, so callers
	 * see null rather than an exception before a result exists.
	 */
	public static final class Result extends BaseLegacyRecognizerWrapper.Result<MalaysianDLFrontRecognitionResult> implements FaceImageResult, FullDocumentImageResult {
		public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

		private Result(Parcel src) {
			// A parcelled Result starts with -1L as its native context and gets its data from
			// readFromParcel.
			super(-1L);
			readFromParcel(src);
		}

		protected Result(long nativeContext) {
			super(nativeContext);
		}

		@Override
		public final BaseLegacyRecognizerWrapper.Result clone() {
			// nativeCopy yields a separate native result context, so the clone does not reuse this
			// result's handle.
			return new Result(nativeCopy(getNativeContext()));
		}


		public final String getIdentityNumber() {
			return getRecognitionResult() != null ? getRecognitionResult().getIdentityNumber() : null;
		}

		public final String getName() {
			return getRecognitionResult() != null ? getRecognitionResult().getName() : null;
		}

		public final String getNationality() {
			return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
		}

		public final String getDlClass() {
			return getRecognitionResult() != null ? getRecognitionResult().getDlClass() : null;
		}

		@Nullable
		public final Date getValidFrom() {
			return getRecognitionResult() != null ? getRecognitionResult().getValidFrom() : null;
		}

		@Nullable
		public final Date getValidUntil() {
			return getRecognitionResult() != null ? getRecognitionResult().getValidUntil() : null;
		}

		@Nullable
		public final String getFullAddress() {
			return getRecognitionResult() != null ? getRecognitionResult().getFullAddress() : null;
		}

		@Nullable
		public final String getZipCode() {
			return getRecognitionResult() != null ? getRecognitionResult().getZipCode() : null;
		}

		@Nullable
		public final String getStreet() {
			return getRecognitionResult() != null ? getRecognitionResult().getStreet() : null;
		}

		@Nullable
		public final String getCity() {
			return getRecognitionResult() != null ? getRecognitionResult().getCity() : null;
		}

		@Nullable
		public final String getState() {
			return getRecognitionResult() != null ? getRecognitionResult().getState() : null;
		}

		public final String getTitle() {
			return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
		}

		@Override
		public final Image getFaceImage() {
			return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
		}

		@Override
		public final Image getFullDocumentImage() {
			return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
		}
	}

	/**
	 * Private creator behind Result.CREATOR; it goes through the parcel constructor, which reads
	 * the result data itself.
	 */
	private static final class ResultCreator implements Parcelable.Creator<Result> {
		@Override
		public final Result createFromParcel(Parcel parcel) {
			return new Result(parcel);
		}

		@Override
		public final Result[] newArray(int i) {
			return new Result[i];
		}
	}

	public static final class RecognizerCreator implements Parcelable.Creator<MalaysiaDlFrontRecognizer> {
		@Override
		public final MalaysiaDlFrontRecognizer createFromParcel(Parcel source) {
			// Settings are read before anything else because the native context is built from
			// them; the remaining parcel data then goes to the private parcel constructor.
			MalaysianDLFrontRecognizerSettings settings = source.readParcelable(MalaysianDLFrontRecognizerSettings.class.getClassLoader());
			return new MalaysiaDlFrontRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
		}

		@Override
		public final MalaysiaDlFrontRecognizer[] newArray(int size) {
			return new MalaysiaDlFrontRecognizer[size];
		}
	}
}
