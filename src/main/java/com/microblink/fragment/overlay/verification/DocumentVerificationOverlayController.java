package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.listener.verification.OverlayTitleUpdateListener;
import com.microblink.fragment.overlay.listener.verification.OverlayTorchStateListener;
import com.microblink.hardware.SuccessCallback;
import com.microblink.library.R;
import com.microblink.uisettings.DocumentVerificationUISettings;
import com.microblink.view.recognition.ScanResultListener;
import com.microblink.view.viewfinder.managers.DocumentViewfinderManager;

/**
 * [en] Overlay controller for document verification recognition.
 * <p>
 * [hr] Kontroler prekrivačkog sloja za verifikaciju dokumenta.
 */
public class DocumentVerificationOverlayController extends BaseVerificationOverlayController {

    /**
     * [en] Listener notified when user changes the torch state.
     * <p>
     * [hr] Osluškivač koji se poziva kada korisnik promijeni stanje blica.
     */
    @Nullable
    private OverlayTorchStateListener torchStateListener;

    /**
     * [en] Overlay title update listener
     * <p>
     * [hr] Osluškivač ažuriranja naslova prekrivačkog sloja
     */
    @Nullable
    private OverlayTitleUpdateListener titleUpdateListener;

    /**
     * [en] User settings.
     * <p>
     * [hr] Postavke korisničkog sučelja.
     */
    @NonNull
    private DocumentVerificationUISettings uiSettings;

    /// [en] BEGIN: Main camera overlay views
    // [hr] POČETAK: Glavni elementi prekrivačkog sloja kamere

    /**
     * [en] Camera overlay with status feedback. Hidden while the splash screen is shown.
     * <p>
     * [hr] Prekrivajući element ekrana kamere s povratnom informacijom o stanju. Skriven je
     * dok je prikazan ekran dobrodošlice.
     */
    View statusOverlay;

    /**
     * [en] Torch button.
     * <p>
     * [hr] Gumb za blic.
     */
    private ImageButton torchButton;

    /**
     * [en] Glare message feedback TextView to user, displayed each time glare
     * is detected.
     * <p>
     * [hr] Tekstualni element povratne informacije koji se prikazuje kada se detektira sjaj.
     */
    private TextView glareMessage;

    /**
     * [en] Used for displaying status feedback main image to user.
     * <p>
     * [hr] Koristi se za prikaz glavne ikone stanja za povratnu informaciju korisniku.
     */
    private ImageView statusImage;

    /**
     * [en] Used for displaying status feedback main message to user.
     * <p>
     * [hr] Koristi se za prikaz glavne poruke o stanju za povratnu informaciju korisniku.
     */
    private TextView statusMessage;

    /// [en] END: Main camera overlay views
    // [hr] KRAJ: Glavni elementi prekrivačkog sloja kamere

    /// [en] BEGIN: additional views

    /**
     * [en] Manages the document viewfinder and its splash screen
     * <p>
     * [hr] Upravlja tražilom dokumenta i njegovim ekranom dobrodošlice
     */
    private DocumentViewfinderManager viewfinderManager;

    /// [en] END: additional views

    /**
     * [en] Holds current torch state.
     * <p>
     * [hr] Pohranjuje trenutno stanje baterijske lampe
     */
    protected boolean torchState = false;

    /**
     * [en] Holds information if torch button should be displayed.
     * <p>
     * [hr] Određuje trebala li se prikazati tipka za bljeskalicu.
     */
    private boolean showTorchButton = true;

    /**
     * [en] Countdown timer for hiding glare message element.
     * <p>
     * [hr] Unazadno brojanje za skrivanje tekstualnog elementa za povratnu informaciju.
     */
    private CountDownTimer glareTimer = new CountDownTimer(1500, 1500) {
        // The interval equals the 1500 ms duration, so this timer only serves as a one-shot delay
        // before onFinish; ticks carry no work.
        @Override
        public void onTick(long millisUntilFinished) {
            //nothing to see here
        }

        @Override
        public void onFinish() {
            // The glare text is hidden only while the overlay is resumed. If the timer ends in any
            // other state, the message keeps its last visibility.
            if (mOverlayState == OverlayState.RESUMED && glareMessage != null)
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        glareMessage.setVisibility(View.INVISIBLE);
                    }
                });
        }
    };

    public DocumentVerificationOverlayController(@NonNull DocumentVerificationUISettings uiSettings, @NonNull ScanResultListener scanResultListener) {
        super(uiSettings, scanResultListener);
        // A typed reference is kept so the document-specific resource getters are reachable
        // without casting the base class's settings.
        this.uiSettings = uiSettings;
    }

    @Override
    public void onRecognizerRunnerFragmentAttached(@NonNull RecognizerRunnerFragment recognizerRunnerFragment, Activity associatedActivity) {
        super.onRecognizerRunnerFragmentAttached(recognizerRunnerFragment, associatedActivity);
    }

    /**
     * [en] Sets the callback that will be notified of each torch state change.
     *
     * @param torchStateListener new listener for torch state change
     *                           <p>
     *                           [hr] Postavlja listener koji će biti obaviješten kada se promjeni stanje baterijske lampe.
     */
    public void setTorchStateListener(@Nullable OverlayTorchStateListener torchStateListener) {
        this.torchStateListener = torchStateListener;
    }

    /**
     * [en] Sets whether torch button will be visible so that user will be able to change the state.
     *
     * @param showTorchButton <code>true</code> to show torch button
     *                        <p>
     *                        [hr] Određuje hoće li gumb bljeskalice biti vidljiv kako bi korisnik mogao
     *                        promijeniti njezino stanje.
     */
    public void setShowTorchButton(boolean showTorchButton) {
        this.showTorchButton = showTorchButton;
    }

    /**
     * [en] Sets the state of camera torch.
     *
     * @param enabled <code>true</code> to put torch into "ON" state, <code>false</code> to put torch into "OFF" state.
     *                <p>
     *                [hr] Postavlja stanje baterijske lampe.
     */
    public void setTorchState(final boolean enabled) {
        // Before the recognizer view exists this call does nothing, and no callback or listener
        // runs.
        if (mRecognizerRunnerView != null) {
            mRecognizerRunnerView.setTorchState(enabled, new SuccessCallback() {
                @Override
                public void onOperationDone(boolean success) {
                    // torchState and the listener are updated only when the camera reports
                    // success. A failed request does not notify the listener.
                    if (success) {
                        torchState = enabled;
                        if (torchStateListener != null) {
                            // The listener is called on whatever thread delivers the callback.
                            // Only the icon update is moved to mHandler, because updateTorchIcon
                            // is marked @UiThread.
                            torchStateListener.onTorchStateChanged(torchState);
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateTorchIcon(enabled);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * [en] Sets the listener that will be notified when overlay title is updated.
     * New title is notified per state of Document Verification recognition process.
     *
     * @param listener title update listener
     *                 <p>
     *                 [hr] Postavlja osluškivač koji će biti obavješten kada se nadogradi naslov prekrivačkog sloja.
     *                 Novi naslov se šalje sa svakim novim stanjem procesa Document Recognitiona.
     */
    public void setOverlayTitleUpdateListener(OverlayTitleUpdateListener listener) {
        this.titleUpdateListener = listener;
    }

    @Override
    public void onCameraPreviewStarted() {
        super.onCameraPreviewStarted();
        // Scanning is paused as soon as the preview starts. It resumes only in the callback handed
        // to clearSplashScreen, queued 500 ms later.
        pauseScanning();

        // [en] Resume scanning after 0.5sec of the splash
        // [hr] Nastavi skeniranje nakon 0.5sek ekrana dobrodošlice
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSplashAndResume();
            }
        }, 500);
    }

    @Override
    protected void onCameraTorchSupportStatusAvailable(boolean hasTorch) {
        // The button is only ever hidden here, never re-shown. The state is then reset to off
        // regardless of torch support.
        if (!hasTorch) {
            if (torchButton != null) {
                torchButton.setVisibility(View.INVISIBLE);
            }
        }
        // initialize torch to false
        torchState = false;
        // This is called directly, not posted, so this callback is expected on the UI thread.
        updateTorchIcon(torchState);

        if (torchStateListener != null) {
            torchStateListener.onTorchStateInitialised(hasTorch);
        }
    }

    @Override
    @NonNull
    protected View createDocumentStepCameraOverlay() {
        // attachToRoot is false. The returned view is added by the caller, and the parent is
        // passed only for layout parameters.
        View cameraOverlay = mRecognizerRunnerFragment.getActivity().
                getLayoutInflater().inflate(R.layout.mb_verification_document_camera_overlay, mRecognizerRunnerView, false);

        // [en] Get statusOverlay view
        // [hr] Dohvat statusOverlay elementa.
        statusOverlay = cameraOverlay.findViewById(R.id.statusOverlay);

        // [en] Glare message text
        // [hr] Tekstualni element poruke sjaja
        glareMessage = cameraOverlay.findViewById(R.id.tvGlareMessage);

        // [en] Initialize status feedback views
        // [hr] Inicijaliziraj elemente povratne informacije stanja
        statusImage = statusOverlay.findViewById(R.id.ivStatusImg);
        statusMessage = statusOverlay.findViewById(R.id.tvStatusMsg);

        // [en] Prepare Torch button view
        //      ↳ add click listener to torch button
        // [hr] Pripremi gumb za baterijsku lampu
        //      ↳ dodaj osluškivač klika na gumb torch
        //
        // [en] BEGIN: Torch control
        // [hr] Kontrole baterijske lampe
        View torchContainer = cameraOverlay.findViewById(R.id.torchContainer);
        // showTorchButton is read only here. Calling setShowTorchButton after the overlay is
        // created has no effect on the layout.
        if (!showTorchButton) {
            torchContainer.setVisibility(View.GONE);
        } else {
            // [en] hide top margin view when torchButton is in use
            // [hr] sakrij gornju marginu kada je korišten torchButton
            View marginTopView = cameraOverlay.findViewById(R.id.viewfinderMarginTop);
            // The layout may lack this view, so its absence is tolerated.
            if (marginTopView != null) {
                marginTopView.setVisibility(View.GONE);
            }
            // torchButton stays null when the button is turned off. updateTorchIcon and
            // onCameraTorchSupportStatusAvailable both check for that.
            torchButton = torchContainer.findViewById(R.id.torchButton);
            torchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click asks for the opposite of the current state. torchState and the
                    // icon change only in setTorchState's success callback, so a failed request
                    // leaves both as they were.
                    setTorchState(!torchState);
                }
            });
        }
        // [en] END: Torch control
        // [hr] KRAJ: Kontrole baterijske lampe

        // [en] Initialize viewfinderManager
        // [hr] Inicijaliziraj viewfinderManager
        viewfinderManager = new DocumentViewfinderManager(
            cameraOverlay.findViewById(R.id.viewfinderRectangle),
            cameraOverlay.findViewById(R.id.tvCardMessage),
            cameraOverlay.findViewById(R.id.ivCardIcon));
        return cameraOverlay;
    }

    /**
     * [en] Updates torch icon in torchButton depending on torchState.
     *
     * @param enabled if <code>true</code> then 'torch on icon' if going to be displayed else 'torch off icon'
     *                <p>
     *                [hr] Ažurira ikonu lampe ovisno o stanju baterijske lampe
     *                (true = uključeno, false = isključeno)
     */
    @UiThread
    private void updateTorchIcon(boolean enabled) {
        if (torchButton != null) {
            // The settings getters take the library defaults as fallback ids. The icon therefore
            // always resolves to some drawable.
            int torchIconOn = uiSettings.getTorchOnIconResourceID(R.drawable.mb_ic_flash_on_24dp);
            int torchIconOff = uiSettings.getTorchOffIconResourceID(R.drawable.mb_ic_flash_off_24dp);
            // [en] Determine which icon to show
            // [hr] Odredi koja ikona se treba prikazati
            int iconRes = enabled ? torchIconOn : torchIconOff;
            torchButton.setImageResource(iconRes);
        }
    }

    @Override
    protected void onStartDocumentFirstSide(boolean firstScan) {
        // Scanning is paused and the splash is cleared after 1000 ms only on the first scan.
        // Otherwise the splash shown below is left for other code to clear.
        if (firstScan) {
            pauseScanning();
        }

        // [en] Show splashscreen with message Front of id
        // [hr] Prikaži ekran dobrodošlice s porukom Prednja strana osobne iskaznice
        showSplash(uiSettings.getFirstSideSplashMessageResourceID(
            R.string.mb_splash_msg_id_front),
            uiSettings.getFirstSideSplashIconResourceID(
                R.drawable.mb_frontid_white));

        // [en] Change title, first status message and add front of id image
        // [hr] Promijeni naslov, prvu poruku statusa i dodaj sliku prednje strane osobne iskaznice
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // [en] Show first side instruction
                // [hr] Prikaži instrukciju prve strane
                statusMessage.setText(mApplicationContext.getText(
                    uiSettings.getFirstSideInstructionsResourceID(R.string.mb_tooltip_front_id)));

                statusImage.setImageResource(uiSettings.getFirstSideInstructionsIconResourceID(R.drawable.mb_frontid_white));

                //notify that overlay title should be updated
                notifyOverlayTitleUpdated(uiSettings.getFirstSideTitleResourceID(R.string.mb_activity_title_step_front_side));
            }
        });

        if (firstScan) {
            // [en] Clear splash and resume scanning after 1 sec
            // [hr] Ukloni ekran dobrodošlice i nastavi skeniranje nakon 1 sek
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSplashAndResume();
                }
            }, 1000);
        }
    }

    @Override
    protected void onStartDocumentSecondSide(boolean firstScan) {
        // Same rules as the first side: pause and timed resume happen only when firstScan is true.
        if (firstScan) {
            pauseScanning();
        }

        // [en] Show splashscreen with message Back of id
        // [hr] Prikaži ekran dobrodošlice s porukom Stražnja strana osobne iskaznice
        showSplash(uiSettings.getSecondSideSplashMessageResourceID(
            R.string.mb_splash_msg_id_back),
            uiSettings.getSecondSideSplashIconResourceID(
                R.drawable.mb_backid_white));

        // [en] Change title, status message and add back of id image
        // [hr] Promijeni naslov, poruku statusa i dodaj sliku stražnje strane osobne iskaznice
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // [en] Show second side instruction
                // [hr] Prikaži instrukciju druge strane
                statusMessage.setText(mApplicationContext.getText(
                    uiSettings.getSecondSideInstructionsResourceID(R.string.mb_tooltip_back_id)));

                statusImage.setImageResource(uiSettings.getSecondSideInstructionsIconResourceID(R.drawable.mb_backid_white));

                //notify that overlay title should be updated
                notifyOverlayTitleUpdated(uiSettings.getSecondSideTitleResourceID(R.string.mb_activity_title_step_back_side));
            }
        });

        if (firstScan) {
            // [en] Clear splash and resume scanning after 1 sec
            // [hr] Ukloni ekran dobrodošlice i nastavi skeniranje nakon 1 sek
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSplashAndResume();
                }
            }, 1000);
        }
    }

    /**
     * [en] Notifies the listener that overlay title should be updated.
     *
     * @param titleResId string resource id of new overlay title
     *                   <p>
     *                   [hr] Obavještava osluškivač da treba ažurirati naslov prekrivačkog sloja
     */
    protected final void notifyOverlayTitleUpdated(@StringRes int titleResId) {
        // Without a listener, title changes are dropped. When called from the side-start methods,
        // the listener receives the id on the handler thread.
        if (titleUpdateListener != null) {
            titleUpdateListener.onOverlayTitleUpdated(titleResId);
        }
    }

    @Override
    public void onGlare(boolean hasGlare) {
        // A false report does not hide the message at once. Hiding is left to the timer, 1500 ms
        // after the last true report.
        if (glareMessage != null && hasGlare) {
            // Cancelling before start restarts the window. Reports at 0 ms and 1000 ms keep the
            // message up until 2500 ms, not 1500 ms.
            glareTimer.cancel();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // [en] Show glare message
                    // [hr] Prikaži poruku sjaja
                    glareMessage.setVisibility(View.VISIBLE);
                }
            });
            // [en] Start glare timer so it can hide glare
            // message after the specified period of time
            // [hr] Pokreni unazadno brojač sjaja koji će
            // sakriti poruku nakon specificiranog vremena
            glareTimer.start();
        }
    }

    @Nullable
    @Override
    protected AdditionalStepConfiguration createAdditionalStepConfiguration() {
        // This controller supplies no additional step configuration.
        return null;
    }

    /**
     * [en] Sets the splashscreen message and splashscreen icon. It does it on handler's thread.
     *
     * @param message new message string resource id on splashscreen
     * @param icon    new icon Drawable resource id on splashscreen
     *                <p>
     *                [hr] Postavlja poruku na ekranu dobrodošlice i ikonu. To radi s dretvom iz rukovatelja.
     */
    private void showSplash(@StringRes final int message, @DrawableRes final int icon) {
        // [en] Show splash asynchronously
        // [hr] Prikazivanje ekrana dobrodošlice asinkrono
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // [en] Hide status overlay while splash is shown
                // [hr] Sakrij statusOverlay dok je prikazan ekran dobrodošlice
                statusOverlay.setVisibility(View.INVISIBLE);

                // [en] Show message, icon and draw splash background
                // [hr] Prikaži poruku, ikonu i nacrtaj pozadinu ekrana dobrodošlice.
                if (viewfinderManager != null) {
                    viewfinderManager.showSplashScreen(mApplicationContext.getString(message), icon, R.color.mb_viewfinder_inner_splash);
                }
            }
        });
    }

    /**
     * [en] Hides the splashscreen, shows the status overlay and resumes scanning.
     * <p>
     * [hr] Sakriva ekran dobrodošlice, prikazuje statusOverlay i nastavlja skeniranje.
     */
    protected final void clearSplashAndResume() {
        if (viewfinderManager != null) {
            // Visibility and resumeScanning run in the manager's completion callback, not
            // immediately. Scanning stays paused until the manager runs it.
            viewfinderManager.clearSplashScreen(0L, 500, new Runnable() {
                @Override
                public void run() {
                    if (statusOverlay != null) {
                        // [en] Be sure that statusOverlay is visible
                        // [hr] Osiguraj se da je statusOverlay vidljiv.
                        statusOverlay.setVisibility(View.VISIBLE);
                    }
                    // [en] Resume scanning
                    // [hr] Nastavi s skeniranjem
                    resumeScanning();
                }
            });
        }
    }
}
