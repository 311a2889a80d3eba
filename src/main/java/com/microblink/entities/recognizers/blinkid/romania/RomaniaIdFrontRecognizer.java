/*
 * Wraps the Romanian ID front-side settings and result objects behind the newer recognizer API. A
 * constructor or clone builds the settings, creates a native recognizer from the settings' native
 * context, and wraps that recognizer's native result context in a Result. Every option setter and
 * getter forwards to the held recognizerSettings, and every Result getter reads from
 * getRecognitionResult(). Parceling reads the settings first, builds a new native recognizer from
 * them, and then hands the rest of the parcel to the base class.
 */
package com.microblink.entities.recognizers.blinkid.romania;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.romania.front.RomanianIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.romania.front.RomanianIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * The three option interfaces are met only by forwarding to recognizerSettings, so this class
 * keeps no option state of its own.
 */
public class RomaniaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<RomanianIDFrontSideRecognizerSettings, RomaniaIdFrontRecognizer.Result>
		implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {
	/**
	 * Android unmarshals a Parcelable through its public static CREATOR field, so this field is
	 * what lets a recognizer cross a Parcel.
	 */
	public static final Parcelable.Creator<RomaniaIdFrontRecognizer> CREATOR = new RecognizerCreator();

	/**
	 * Each getter below checks getRecognitionResult() for null before reading a field from it.
	 * When no legacy result is present, object getters return null and the boolean getters return
	 * false, so callers can read fields before recognition finishes without an exception.
	 */
	public static final class Result extends BaseLegacyRecognizerWrapper.Result<RomanianIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, MRTDResult {
		public static final Parcelable.Creator<RomaniaIdFrontRecognizer.Result> CREATOR = new ResultCreator();

		protected Result(long pointer) {
			super(pointer);
		}

		private Result(Parcel in) {
			// No native pointer exists for a result rebuilt from a Parcel, so -1 is passed in its
			// place and the fields are then filled by readFromParcel.
			super(-1L);
			readFromParcel(in);
		}

		@Override
		public final BaseLegacyRecognizerWrapper.Result clone() {
			// The clone wraps the pointer returned by nativeCopy rather than this result's own
			// context, so it is built from a copy and not from the same native context.
			return new RomaniaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
		}

		@Nullable
		public final String getFirstName() {
			return getRecognitionResult() != null ? getRecognitionResult().getFirstName() : null;
		}

		@Nullable
		public final String getLastName() {
			return getRecognitionResult() != null ? getRecognitionResult().getLastName() : null;
		}

		@Nullable
		public final String getCardNumber() {
			return getRecognitionResult() != null ? getRecognitionResult().getCardNumber(): null;
		}

		@Nullable
		public final String getIdSeries() {
			return getRecognitionResult() != null ? getRecognitionResult().getIdSeries(): null;
		}

		@Nullable
		public final String getCnp() {
			return getRecognitionResult() != null ? getRecognitionResult().getCnp(): null;
		}

		@Nullable
		public final String getParentNames() {
			return getRecognitionResult() != null ? getRecognitionResult().getParentNames(): null;
		}

		@Nullable
		public final String getNonMRZNationality() {
			return getRecognitionResult() != null ? getRecognitionResult().getNonMRZNationality(): null;
		}

		@Nullable
		public final String getPlaceOfBirth() {
			return getRecognitionResult() != null ? getRecognitionResult().getPlaceOfBirth(): null;
		}

		@Nullable
		public final String getAddress() {
			return getRecognitionResult() != null ? getRecognitionResult().getAddress(): null;
		}

		@Nullable
		public final String getIssuedBy() {
			return getRecognitionResult() != null ? getRecognitionResult().getIssuedBy(): null;
		}

		@Nullable
		public final Date getValidFrom() {
			return getRecognitionResult() != null ? getRecognitionResult().getValidFrom(): null;
		}

		@Nullable
		public final Date getValidUntil() {
			return getRecognitionResult() != null ? getRecognitionResult().getValidUntil(): null;
		}

		@Nullable
		public final String getNonMRZSex() {
			return getRecognitionResult() != null ? getRecognitionResult().getNonMRZSex(): null;
		}

		public final String getTitle() {
			return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
		}

		@Override
		public final Image getFaceImage() {
			return getRecognitionResult() != null ? getRecognitionResult().getFaceImage(): null;
		}

		@Override
		public final Image getFullDocumentImage() {
			return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage(): null;
		}

		@Override
		@Nullable
		public final String getPrimaryId() {
			return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
		}

		@Override
		@Nullable
		public final String getSecondaryId() {
			return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
		}

		@Override
		@Nullable
		public final String getIssuer() {
			return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
		}

		@Override
		@Nullable
		public final Date getDateOfBirth() {
			return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
		}

		@Override
		@Nullable
		public final String getRawDateOfBirth() {
			return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
		}

		@Override
		@Nullable
		public final String getDocumentNumber() {
			return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
		}

		@Override
		@Nullable
		public final String getNationality() {
			return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
		}

		@Override
		@Nullable
		public final String getSex() {
			return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
		}

		@Override
		@Nullable
		public final String getDocumentCode() {
			return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
		}

		@Override
		@Nullable
		public final Date getDateOfExpiry() {
			return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
		}

		@Override
		@Nullable
		public final String getRawDateOfExpiry() {
			return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
		}

		@Override
		@Nullable
		public final String getOpt1() {
			return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
		}

		@Override
		@Nullable
		public final String getOpt2() {
			return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
		}

		@Override
		@Nullable
		public final String getMrzText() {
			return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
		}

		@Nullable
		public final OcrResult getOcrResult() {
			return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
		}

		@Override
		public final boolean isMrzParsed() {
			// The && short-circuits, so a missing recognition result yields false instead of
			// calling isMrzParsed on null.
			return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
		}

		@Override
		public final boolean isMrzVerified() {
			// Same short-circuit as isMrzParsed: no result means the MRZ is reported as not
			// verified.
			return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
		}


	}


	/**
	 * Creates a {@link RomaniaIdFrontRecognizer} with default {@link RomanianIDFrontSideRecognizerSettings}.
	 */
	public RomaniaIdFrontRecognizer() {
		// Default settings are created here and then go through the same native construction path
		// as explicit settings.
		this(new RomanianIDFrontSideRecognizerSettings());
	}

	/**
	 * Creates a {@link RomaniaIdFrontRecognizer} with the provided {@link RomanianIDFrontSideRecognizerSettings}.
	 * @param recognizerSettings settings to use while creating the {@link RomaniaIdFrontRecognizer}
	 */
	private RomaniaIdFrontRecognizer(RomanianIDFrontSideRecognizerSettings recognizerSettings) {
		// The settings must exist before nativeConstruct runs, because the native recognizer is
		// created from the settings' native context.
		this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
	}

	private RomaniaIdFrontRecognizer(RomanianIDFrontSideRecognizerSettings recognizerSettings, long nativeContext) {
		// The Result is bound to the result context taken from this same native recognizer, so it
		// reads whatever that recognizer produces.
		super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
	}

	private RomaniaIdFrontRecognizer(Parcel in, RomanianIDFrontSideRecognizerSettings settings, long nativeContext) {
		// Used only when unparceling. The settings have already been read by RecognizerCreator,
		// and the base constructor receives the Parcel to read the remaining state.
		super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
	}

	@Override
	public RomaniaIdFrontRecognizer clone() {
		// The settings are cloned first so the new recognizer is built from its own settings
		// object, and not from this recognizer's native context.
		RomanianIDFrontSideRecognizerSettings clonedSettings = recognizerSettings.clone();
		// A fresh native recognizer is constructed from the cloned settings' context, and the
		// private constructor then attaches a new Result to it.
		return new RomaniaIdFrontRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
	}

	/**
	 * Each extraction toggle from here on writes to or reads from recognizerSettings. For example,
	 * setExtractAddress(false) followed by shouldExtractAddress() returns whatever the settings
	 * object now reports.
	 */
	public void setExtractLastName(boolean extractLastName) {
		recognizerSettings.setExtractLastName(extractLastName);
	}

	public boolean shouldExtractLastName() {
		return recognizerSettings.shouldExtractLastName();
	}

	public void setExtractFirstName(boolean extractFirstName) {
		recognizerSettings.setExtractFirstName(extractFirstName);
	}

	public boolean shouldExtractFirstName() {
		return recognizerSettings.shouldExtractFirstName();
	}

	public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
		recognizerSettings.setExtractPlaceOfBirth(extractPlaceOfBirth);
	}

	public boolean shouldExtractPlaceOfBirth() {
		return recognizerSettings.shouldExtractPlaceOfBirth();
	}

	public void setExtractAddress(boolean extractAddress) {
		recognizerSettings.setExtractAddress(extractAddress);
	}

	public boolean shouldExtractAddress() {
		return recognizerSettings.shouldExtractAddress();
	}

	public void setExtractIssuedBy(boolean extractIssuedBy) {
		recognizerSettings.setExtractIssuedBy(extractIssuedBy);
	}

	public boolean shouldExtractIssuedBy() {
		return recognizerSettings.shouldExtractIssuedBy();
	}

	public void setExtractValidFrom(boolean extractValidFrom) {
		recognizerSettings.setExtractValidFrom(extractValidFrom);
	}

	public boolean shouldExtractValidFrom() {
		return recognizerSettings.shouldExtractValidFrom();
	}

	public void setExtractValidUntil(boolean extractValidUntil) {
		recognizerSettings.setExtractValidUntil(extractValidUntil);
	}

	public boolean shouldExtractValidUntil() {
		return recognizerSettings.shouldExtractValidUntil();
	}

	public void setExtractNonMRZSex(boolean extractNonMRZSex) {
		recognizerSettings.setExtractNonMRZSex(extractNonMRZSex);
	}

	public boolean shouldExtractNonMRZSex() {
		return recognizerSettings.shouldExtractNonMRZSex();
	}

	/**
	 * Face, full-document and glare options come from the implemented interfaces and, like the
	 * toggles above, are stored only in recognizerSettings.
	 */
	@Override
	public void setReturnFaceImage(boolean returnFaceImage) {
		recognizerSettings.setReturnFaceImage(returnFaceImage);
	}

	@Override
	public boolean shouldReturnFaceImage() {
		return recognizerSettings.shouldReturnFaceImage();
	}

	@Override
	public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
		recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
	}

	@Override
	public boolean shouldReturnFullDocumentImage() {
		return recognizerSettings.shouldReturnFullDocumentImage();
	}

	@Override
	public void setDetectGlare(boolean detectGlare) {
		recognizerSettings.setDetectGlare(detectGlare);
	}

	@Override
	public boolean shouldDetectGlare() {
		return recognizerSettings.shouldDetectGlare();
	}

	/**
	 * Backs Result.CREATOR. createFromParcel goes through the private Parcel constructor so that
	 * the native pointer placeholder and readFromParcel are applied.
	 */
	private static final class ResultCreator implements Parcelable.Creator<Result> {
		@Override
		public final Result createFromParcel(Parcel in) {
			return new Result(in);
		}

		@Override
		public final Result[] newArray(int size) {
			return new Result[size];
		}
	}


	public static final class RecognizerCreator implements Parcelable.Creator<RomaniaIdFrontRecognizer> {
		@Override
		public final RomaniaIdFrontRecognizer createFromParcel(Parcel in) {
			// The settings are the first thing read from the Parcel because the native recognizer
			// cannot be constructed without their native context. The remaining data is left for
			// the base constructor, so this read order has to agree with how the recognizer was
			// written.
			RomanianIDFrontSideRecognizerSettings recognizerSettings = in.readParcelable(RomanianIDFrontSideRecognizerSettings.class.getClassLoader());

			// A new native recognizer is created for the restored settings, so the unparceled
			// object does not reuse any native context from the sender.
			return new RomaniaIdFrontRecognizer(in, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
		}

		@Override
		public final RomaniaIdFrontRecognizer[] newArray(int size) {
			return new RomaniaIdFrontRecognizer[size];
		}
	}
}
