/*
 * Runs the checkout payment screen in one of two modes, chosen by a settings flag: a native
 * credit-card form or a web view that loads the checkout page. In native mode only one of four
 * masked inputs is visible at a time. Each show* method hides the other three and stores the
 * active label in selectedField so the arrow buttons know where to go. Each show* method also
 * attaches a watcher that mirrors typed text onto a card preview, and full-length number and
 * expiry values jump ahead to the next step. The continue button fetches payment settings, may
 * associate the customer first, and then calls submitToVault, which validates the preview texts,
 * sends the card and posts a CheckoutEvent when it succeeds. In web mode the checkout URL gets
 * optional locale and step parameters and is loaded with a token header when one was read.
 */
package com.belrito.base.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.support.text.util.TextStyler;
import app.data.ApiHelper;
import app.contact.model.Customer;
import app.contact.model.TextStyle;
import app.contact.model.FeatureFlags;
import app.shop.core.model.event.CheckoutEvent;
import app.checkout.StatusCallback;
import app.checkout.ui.CartWebViewClient;
import app.checkout.ui.DialogHelper;
import app.checkout.ui.AppUtils;
import app.checkout.ui.RequestCodes;
import b.w.a.b_2;
import b.w.a.c_2;
import b.w.a.da;
import b.w.a.f_2;
import b.w.a.jb.d;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonCheckoutActivity;
import com.belrito.base.util.FragmentFunction;
import com.belrito.base.view.BelritoButton;
import com.belrito.base.view.BelritoTextView;
import com.belrito.base.view.ShopneyProgressBar;
import com.santalu.widget.MaskEditText;

import app.model2.v2;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * View fields are assigned in onCreateView. In web mode the card-form fields stay null, and in
 * native mode webView and progressBar stay null.
 */
@FragmentFunction
public class CommonPaymentFragment extends BaseFragment {
    public LinearLayout cardLayout;
    /**
     * The four step inputs. The show* methods keep exactly one of them visible at a time.
     */
    public MaskEditText cardNumberInput, nameInput, validInput, cvvInput;
    public LinearLayout cardNumberLayout, nameLayout, validLayout, cvvLayout;
    public ImageView leftArrow, rightArrow, cardType, cardTypeBack;
    public FrameLayout webViewLayout;
    public WebView webView;
    public ShopneyProgressBar progressBar;
    public BelritoButton continueButton;
    /**
     * selectedField holds whichever of cardNumberTitle, holderNameTitle, validThruTitle or cardCvv
     * matches the current step. The arrow handlers compare against these exact views with equals.
     * The CVV step stores the value view cardCvv, not a title.
     */
    public BelritoTextView selectedTitle, cardNumber, holderName, validThru, cardCvv, validThruTitle, cardNumberTitle, holderNameTitle, selectedField;
    /**
     * Taken from the application instance and used only to prefill the preview views when the form
     * opens.
     */
    public c_2 creditCard;
    /**
     * Set in onCreateView only when a logged-in customer is found, and null otherwise. It decides
     * whether the continue flow calls associateCustomer and whether the web checkout is loaded
     * with a token header.
     */
    public String accessToken;
    /**
     * The number and expiry watchers are kept in fields so the next show* call can remove the old
     * one before adding its replacement, which keeps one of each attached.
     */
    private TextWatcher cardNumberWatcher, validWatcher;

    /**
     * Last step of the form, so the right arrow is hidden and only the left arrow can step back.
     */
    public final void showCvvInput() {
        cvvInput.setVisibility(View.VISIBLE);
        nameInput.setVisibility(View.GONE);
        validInput.setVisibility(View.GONE);
        cardNumberInput.setVisibility(View.GONE);
        // The CVV step stores the value view cardCvv as its marker; the left-arrow handler checks
        // for this exact view.
        selectedField = cardCvv;
        rightArrow.setVisibility(View.INVISIBLE);
        leftArrow.setVisibility(View.VISIBLE);
        // Unlike the other steps, which copy the text of a title view, the CVV heading comes from
        // a string resource.
        TextStyler.setText(BelritoApplication.instance.getResources(),
                R.string.checkout_title_credit_cart_cvv, selectedTitle);
        cvvInput.requestFocus();
        AppUtils.showKeyboard(Objects.requireNonNull(getActivity()));
        // Copies each change into the cardCvv preview. submitToVault reads the CVV from that
        // preview, not from this input.
        cvvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                cardCvv.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * First step of the form, so the left arrow is hidden.
     */
    public final void showCardNumberInput() {
        cardNumberInput.setVisibility(View.VISIBLE);
        nameInput.setVisibility(View.GONE);
        validInput.setVisibility(View.GONE);
        cvvInput.setVisibility(View.GONE);
        selectedField = cardNumberTitle;
        leftArrow.setVisibility(View.INVISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        selectedTitle.setText(cardNumberTitle.getText());
        cardNumberInput.requestFocus();
        AppUtils.showKeyboard(Objects.requireNonNull(getActivity()));
        // Detaches the previous number watcher first so repeated calls from the arrows and layout
        // taps do not stack copies of it.
        cardNumberInput.removeTextChangedListener(cardNumberWatcher);
        cardNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence _text, int i, int i2, int i3) {
                // The preview gets the masked text, spaces included. submitToVault later strips
                // those spaces before sending.
                cardNumber.setText(_text);
                String visa = getString(R.string.visa);
                String master = getString(R.string.masterCard);
                String Amex = getString(R.string.ameExp);
                String maestro = getString(R.string.maestro);
                int card_width_visa = 72;
                int card_width_Master = 144;
                int card_width_Amex = 76;
                int card_width_maestro = 118;
                String text = _text.toString();
                // Removes the spaces the mask inserts so each pattern tests digits only; for
                // example "4111 1111" becomes "41111111".
                text = text.replaceAll(" ", "");
                // String.matches has to match the whole string. The patterns come from string
                // resources and are tried in this order: visa, master, amex, maestro. The first
                // match wins. Its logo is set on both card faces at the same dp width, converted
                // to pixels.
                if (text.matches(visa)) {
                    cardType.setVisibility(View.VISIBLE);
                    cardType.setImageDrawable(getResources().getDrawable(R.drawable.visa));
                    ViewGroup.LayoutParams params = cardType.getLayoutParams();
                    params.width = AppUtils.dpToPx(context, card_width_visa);
                    cardType.setLayoutParams(params);

                    cardTypeBack.setImageDrawable(getResources().getDrawable(R.drawable.visa));
                    ViewGroup.LayoutParams params1 = cardTypeBack.getLayoutParams();
                    params1.width = AppUtils.dpToPx(context, card_width_visa);
                    cardTypeBack.setLayoutParams(params1);
                    // The detected type is stored on the application instance, so it stays
                    // available outside this fragment.
                    BelritoApplication.instance.cardType =
                            RequestCodes.CardType.VISA;

                } else if (text.matches(master)) {
                    cardType.setVisibility(View.VISIBLE);
                    cardType.setImageDrawable(getResources().getDrawable(R.drawable.mastercard));
                    ViewGroup.LayoutParams params = cardType.getLayoutParams();
                    params.width = AppUtils.dpToPx(context, card_width_Master);
                    cardType.setLayoutParams(params);

                    cardTypeBack.setImageDrawable(getResources().getDrawable(R.drawable.mastercard));
                    ViewGroup.LayoutParams params1 = cardTypeBack.getLayoutParams();
                    params1.width = AppUtils.dpToPx(context, card_width_Master);
                    cardTypeBack.setLayoutParams(params1);
                    BelritoApplication.instance.cardType =
                            RequestCodes.CardType.MASTERCARD;
                } else if (text.matches(Amex)) {
                    cardType.setVisibility(View.VISIBLE);
                    cardType.setImageDrawable(getResources().getDrawable(R.drawable.amex));
                    ViewGroup.LayoutParams params = cardType.getLayoutParams();
                    params.width = AppUtils.dpToPx(context, card_width_Amex);
                    cardType.setLayoutParams(params);

                    cardTypeBack.setImageDrawable(getResources().getDrawable(R.drawable.amex));
                    ViewGroup.LayoutParams params1 = cardTypeBack.getLayoutParams();
                    params1.width = AppUtils.dpToPx(context, card_width_Amex);
                    cardTypeBack.setLayoutParams(params1);
                    BelritoApplication.instance.cardType =
                            RequestCodes.CardType.AMEX;
                } else if (text.matches(maestro)) {
                    cardType.setVisibility(View.VISIBLE);
                    cardType.setImageDrawable(getResources().getDrawable(R.drawable.maestro));
                    ViewGroup.LayoutParams params = cardType.getLayoutParams();
                    params.width = AppUtils.dpToPx(context, card_width_maestro);
                    cardType.setLayoutParams(params);

                    cardTypeBack.setImageDrawable(getResources().getDrawable(R.drawable.maestro));
                    ViewGroup.LayoutParams params1 = cardTypeBack.getLayoutParams();
                    params1.width = AppUtils.dpToPx(context, card_width_maestro);
                    cardTypeBack.setLayoutParams(params1);
                    BelritoApplication.instance.cardType =
                            RequestCodes.CardType.MAESTRO;
                } else {
                    // No pattern matched, so the front logo is hidden and the type becomes
                    // UNKNOWN. The back logo keeps whatever was set last.
                    cardType.setVisibility(View.GONE);
                    BelritoApplication.instance.cardType =
                            RequestCodes.CardType.UNKNOWN;
                }
                // 19 characters is 16 digits plus the 3 spaces from the "#### #### #### ####"
                // mask, as in "1234 5678 9012 3456". A complete number therefore moves on to the
                // name step, while shorter numbers need the arrow or IME action.
                if (_text.length() == 19) {
                    showNameInput();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
    }

    /**
     * Middle step, so both arrows stay visible.
     */
    public final void showNameInput() {
        nameInput.setVisibility(View.VISIBLE);
        cardNumberInput.setVisibility(View.GONE);
        validInput.setVisibility(View.GONE);
        cvvInput.setVisibility(View.GONE);
        selectedField = holderNameTitle;
        leftArrow.setVisibility(View.VISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        selectedTitle.setText(holderNameTitle.getText());
        nameInput.requestFocus();
        AppUtils.showKeyboard(Objects.requireNonNull(getActivity()));
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                holderName.setText(charSequence);
                if (nameInput.getText() != null) {
                    // Puts the cursor at the end 50 ms later, after the current edit has been
                    // applied to the input.
                    nameInput.postDelayed(() -> nameInput.setSelection(nameInput.getText().length()), 50);
                }
                // Shrinks the preview name for long names: 15 characters shows at 14sp, 14
                // characters at 16sp.
                if (charSequence.length() >= 15) {
                    holderName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    holderName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Expiry step. It sits between the name and the CVV, so both arrows are shown.
     */
    public final void showValidInput() {
        validInput.setVisibility(View.VISIBLE);
        nameInput.setVisibility(View.GONE);
        cardNumberInput.setVisibility(View.GONE);
        cvvInput.setVisibility(View.GONE);
        selectedField = validThruTitle;
        leftArrow.setVisibility(View.VISIBLE);
        rightArrow.setVisibility(View.VISIBLE);
        selectedTitle.setText(validThruTitle.getText());
        validInput.requestFocus();
        AppUtils.showKeyboard(Objects.requireNonNull(getActivity()));
        validInput.removeTextChangedListener(validWatcher);
        validWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {
                validThru.setText(text);
                // Five characters fills the "##/##" mask, as in "12/27", so the card flips to its
                // back and the CVV step opens.
                if (text.length() == 5) {
                    flipCard("back");
                    showCvvInput();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        validInput.addTextChangedListener(validWatcher);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final View _view = inflater.inflate(R.layout.fragment_payment,
                container, false);

        // Without a checkout the app is restarted and the bare inflated view is returned, with no
        // listeners or mode set up.
        if (BelritoApplication.instance.checkout == null) {
            // using this to avoid getting null exceptions.
            BelritoApplication.instance.restartApp();
            return _view;
        }

        // Reads the customer's access token. Any exception is only printed and leaves accessToken
        // null, so later steps take the no-token paths.
        try {
            v2 realm = v2.C();
            if (realm.A()) {
                realm.k();
            }
            realm.d();
            Customer loginCustomer = ApiHelper.getCustomer(v2.C());
            if (loginCustomer != null) {
                accessToken = realm.a(loginCustomer).getShopifyAccessToken();
            }
            realm.n();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // qc and lc are the medium and light font resources applied below. The italic lookup
        // result is not kept.
        int qc = AppUtils.getFontResource(context, TextStyle.MEDIUM.toString());
        int lc = AppUtils.getFontResource(context, TextStyle.LIGHT.toString());
        AppUtils.getFontResource(context, TextStyle.ITALIC.toString());

        continueButton = _view.findViewById(R.id.continueBttn);
        webViewLayout = _view.findViewById(R.id.webview_layout);

        // This flag picks native card entry (this branch) or the web checkout (the else branch).
        if (ApiHelper.getSettings(v2.C()).isNativePaymentEnabled()) {
            continueButton.setVisibility(View.VISIBLE);
            webViewLayout.setVisibility(View.GONE);

            cardLayout = _view.findViewById(R.id.card_layout);
            leftArrow = _view.findViewById(R.id.left_arrow);
            rightArrow = _view.findViewById(R.id.right_arrow);
            cardType = _view.findViewById(R.id.card_type);
            cardTypeBack = _view.findViewById(R.id.card_type_back);
            cardNumberLayout = _view.findViewById(R.id.card_number_layout);
            cardNumberInput = _view.findViewById(R.id.card_Et);
            nameInput = _view.findViewById(R.id.name_Et);
            validInput = _view.findViewById(R.id.valid_Et);
            cvvInput = _view.findViewById(R.id.cvv_Et);
            nameLayout = _view.findViewById(R.id.name_layout);
            validLayout = _view.findViewById(R.id.valid_layout);
            selectedTitle = _view.findViewById(R.id.selected_Tv);
            cardNumber = _view.findViewById(R.id.card_number);
            cardNumberTitle = _view.findViewById(R.id.card_number_tv);
            holderName = _view.findViewById(R.id.holder_name);
            holderNameTitle = _view.findViewById(R.id.holder_name_tv);
            validThru = _view.findViewById(R.id.valid_thru);
            validThruTitle = _view.findViewById(R.id.valid_thru_tv);
            cvvLayout = _view.findViewById(R.id.cvv_layout);
            cardCvv = _view.findViewById(R.id.cvv);

            cardNumberTitle.setFont(context, qc);
            cardNumberTitle.setSpacing(0.075f);
            cardNumber.setFont(context, lc);
            cardNumber.setSpacing(0.125f);
            holderNameTitle.setFont(context, qc);
            holderNameTitle.setSpacing(0.075f);
            holderName.setFont(context, lc);
            holderName.setSpacing(0.125f);
            validThruTitle.setFont(context, qc);
            validThruTitle.setSpacing(0.075f);
            validThru.setFont(context, lc);
            validThru.setSpacing(0.125f);
            cardCvv.setFont(context, lc);
            cardCvv.setSpacing(0.075f);
            continueButton.setFont(context, lc);
            continueButton.setSpacing(0.075f);

            AppUtils.setViewBackgroundColor(continueButton, AppUtils.getPrimaryColor());
            continueButton.setTextColor(AppUtils.getThemeTextColor());

            // The form opens on the card-number step, which also attaches the number watcher
            // before the inputs are prefilled below.
            showCardNumberInput();
            AppUtils.showKeyboard(Objects.requireNonNull(getActivity()));

            cardNumberLayout.setOnClickListener(v -> showCardNumberInput());
            cardNumber.setOnClickListener(v -> showCardNumberInput());

            nameLayout.setOnClickListener(v -> showNameInput());
            validLayout.setOnClickListener(v -> showValidInput());

            // Moves one step back from the current selectedField. Going back from the CVV first
            // flips the card to its front. On the number step this arrow is hidden.
            leftArrow.setOnClickListener(v -> {
                if (selectedField.equals(holderNameTitle)) {
                    showCardNumberInput();
                } else if (selectedField.equals(validThruTitle)) {
                    showNameInput();
                } else if (selectedField.equals(cardCvv)) {
                    flipCard("front");
                    showValidInput();
                }
            });
            // Moves one step forward. Going from expiry to CVV flips the card to its back. On the
            // CVV step this arrow is hidden.
            rightArrow.setOnClickListener(v -> {
                if (selectedField.equals(cardNumberTitle)) {
                    showNameInput();
                } else if (selectedField.equals(holderNameTitle)) {
                    showValidInput();
                } else if (selectedField.equals(validThruTitle)) {
                    flipCard("back");
                    showCvvInput();
                }
            });

            // Prefills the preview from a stored card: the name as first and last joined by a
            // space, the expiry as "month/year". The inputs below copy these previews.
            creditCard = BelritoApplication.instance.creditCard;
            if (creditCard != null) {
                holderName.setText(String.format("%s %s", creditCard.b_4, creditCard.c));
                cardNumber.setText(creditCard.a);
                validThru.setText(String.format("%s/%s", creditCard.d_3, creditCard.e));
                cardCvv.setText(creditCard.f);
            }

            /* Continue button action */
            continueButton.setOnClickListener(view -> {
                // Disables the button and shows the activity's progress overlay so a second tap
                // cannot start another request. Every result path below re-enables them, except
                // the one that posts the success event.
                continueButton.setEnabled(false);
                ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.VISIBLE);

                // On success, objects[0] holds the vault server URL that submitToVault posts the
                // card to.
                StatusCallback paymentCallback = (status, objects) -> {
                    v2 realm1 = v2.C();
                    Customer customer1 = ApiHelper.getCustomer(realm1);
                    if (status) {
                        final String vaultServerUrl = (String) objects[0];
                        // With a logged-in customer and a token, the customer is associated first.
                        // The card is sent only if that call succeeds.
                        if (customer1 != null && accessToken != null) {
                            ApiHelper.associateCustomer(accessToken, (StatusCallback) (boolean1, objects1) -> {
                                if (boolean1 && vaultServerUrl != null) {
                                    submitToVault(vaultServerUrl);
                                } else {
                                    showPaymentError();
                                }
                            });
                        } else if (!BelritoApplication.instance.checkoutCompleted && vaultServerUrl != null) {
                            submitToVault(vaultServerUrl);
                        } else {
                            showPaymentError();
                        }
                    } else if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            // Uses the callback's first object as the message when one is present,
                            // and otherwise the generic error text.
                            String errorMessage = objects != null && objects.length > 0 ? (String) objects[0] : getString(R.string.ann_error_has_occured);
                            DialogHelper dialogHelper = new DialogHelper(context);
                            dialogHelper.showErrorDialog(getString(R.string.ann_error_has_occured), errorMessage, getString(R.string.button_title_ok).toUpperCase(), () -> {
                                continueButton.setEnabled(true);
                                ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);
                            }, false);
                        });
                    }
                };
                // The builder opened with '{' is handed to the controller before the
                // payment-settings query is added, and '}' is appended only after that.
                StringBuilder builder = new StringBuilder("{");
                da controller = new da(builder);
                ApiHelper.addPaymentSettingsQuery(controller);
                builder.append('}');
                // The response is passed to handlePaymentSettingsResponse, which reports through
                // paymentCallback above.
                BelritoApplication.instance.getGraphClient().a(controller)
                        .a(object -> ApiHelper.handlePaymentSettingsResponse(paymentCallback, (f_2) object));
            });

            // This mask gives full numbers their 19-character length, which the number watcher
            // checks.
            cardNumberInput.setMask("#### #### #### ####");
            // Setting text fires the number watcher attached earlier, so a full-length stored
            // number moves straight on to the name step.
            cardNumberInput.setText(cardNumber.getText());
            cardNumberInput.setHint(cardNumber.getHint());
            cardNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            cardNumberInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Only digits, space, '-' and '.' can be typed into the number field.
            DigitsKeyListener listener = DigitsKeyListener.getInstance("0123456789 -.");
            cardNumberInput.setKeyListener(listener);
            // The IME action moves to the next step. Returning false lets the default action
            // handling run as well.
            cardNumberInput.setOnEditorActionListener((v, actionId, event) -> {
                showNameInput();
                return false;
            });

            nameInput.setText(holderName.getText());
            nameInput.setHint(holderName.getHint());
            // Text input with each word capitalised and suggestions turned off.
            nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            nameInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            nameInput.setOnEditorActionListener((v, actionId, event) -> {
                showValidInput();
                return false;
            });

            // The "##/##" mask gives a complete expiry its length of 5, which the expiry watcher
            // and submitToVault both rely on.
            validInput.setMask("##/##");
            validInput.setText(validThru.getText());
            validInput.setHint(validThru.getHint());
            validInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            validInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Same digits as the number field, plus '/' for the expiry separator.
            listener = DigitsKeyListener.getInstance("0123456789 -./");
            validInput.setKeyListener(listener);
            validInput.setOnEditorActionListener((v, actionId, event) -> {
                flipCard("back");
                showCvvInput();
                return false;
            });

            cvvInput.setText(cardCvv.getText());
            cvvInput.setHint(cardCvv.getHint());
            cvvInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            cvvInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The CVV is capped at 4 characters; submitToVault needs at least 3.
            cvvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            // Done flips the card to its front and goes back to the number step, overriding the
            // expiry step that flipCard opens, then hides the keyboard.
            cvvInput.setOnEditorActionListener((v, actionId, event) -> {
                flipCard("front");
                showCardNumberInput();
                AppUtils.hideSoftKeyboard(getActivity());
                return false;
            });

            Runnable hideButton = () -> continueButton.setVisibility(View.GONE);
            Runnable showButton = () -> continueButton.setVisibility(View.VISIBLE);

            // On every layout pass, the hide and show runnables go to AppUtils.runOnKeyboardState,
            // which picks one by keyboard state.
            _view.getViewTreeObserver().addOnGlobalLayoutListener(() -> AppUtils.runOnKeyboardState(_view, hideButton, showButton));

        } else {
            webView = _view.findViewById(R.id.webview);
            progressBar = _view.findViewById(R.id.progress_bar);
            // Web mode: the client gets the progress bar, and JavaScript and DOM storage are
            // enabled for the checkout page.
            webView.setWebViewClient(new CartWebViewClient(getActivity(), progressBar));

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);

            AppUtils.appendUserAgent(webView);
            // A locale parameter is added when multi-language or translation is on. Its separator
            // depends on whether the URL already has a query: a URL without '?' gets "?locale=en"
            // for an English device.
            String languageCheckout =
                    FeatureFlags.isMultiLanguageEnabled() || FeatureFlags.isTranslateEnabled() ?
                            (BelritoApplication.instance.checkout.getWebUrl().contains("?") ?
                                            "&" : "?") + "locale=" + AppUtils.getDeviceLocale().getLanguage()
                            : "";

            String checkOutUrl = BelritoApplication.instance.checkout.getWebUrl();

            // The stored delivery type defaults to -1 when nothing is saved. The boxed Integer is
            // unboxed for the == comparison.
            Integer checkoutDeliType = Integer.valueOf(BelritoApplication.instance.preferences.getInt("checkoutDeliveryType", -1));

            boolean checkoutDeliveryTypeChangeCheck = checkoutDeliType == RequestCodes.SAVED_DELIVERY_TYPE &&
                    BelritoApplication.instance.deliveryType == RequestCodes.ACTIVE_DELIVERY_TYPE;

            // When the saved delivery type is SAVED_DELIVERY_TYPE and the current one is
            // ACTIVE_DELIVERY_TYPE, the page opens at the contact-information step.
            if (checkoutDeliveryTypeChangeCheck) {
                checkOutUrl =
                    checkOutUrl + (checkOutUrl.contains("?") ? "&" : "?") + "step=contact_information";
                // The URL now surely has a query, so the locale separator switches to '&'; for
                // example "?locale=fr" becomes "&locale=fr".
                languageCheckout = languageCheckout.replace('?', '&');
            }

            // With a token, the page is loaded with it as a request header. Without one, all
            // cookies are cleared first so no earlier session is carried into the page.
            if (!TextUtils.isEmpty(accessToken)) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-Shopify-Customer-Access-Token", accessToken);
                webView.loadUrl(checkOutUrl + languageCheckout, headers);
            } else {
                CookieManager.getInstance().removeAllCookies(null);
                // Re-checks the checkout before reading its URL again for the load.
                if (BelritoApplication.instance.checkout == null) {
                    // using this to avoid getting null exceptions.
                    return _view;
                }
                webView.loadUrl(checkOutUrl + languageCheckout);
            }
            // In web mode the page runs the payment, so the native continue button is hidden.
            continueButton.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.VISIBLE);
        }
        return _view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the screen leaves the foreground.
        AppUtils.hideSoftKeyboard(Objects.requireNonNull(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the page is on one fixed external payment host, it is reloaded on return so it
        // shows the state after the user comes back.
        if (webView != null && !TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("https://mclient.alipay.com")) {
            webView.reload();
        }
    }

    /**
     * "back" shows the CVV input and the back-face layouts, "front" shows the expiry input and the
     * front-face layouts, and any other value does nothing. On "back" the animation starts after
     * the layouts change, on "front" it starts before. Either way the background swap lands at the
     * animation's midpoint.
     */
    public void flipCard(String _type) {
        if (_type.equals("back")) {
            int animation = R.drawable.card_back;
            showCvvInput();
            cardNumberLayout.setVisibility(View.GONE);
            validLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.GONE);
            cvvLayout.setVisibility(View.VISIBLE);
            cardTypeBack.setVisibility(View.VISIBLE);
            cardType.setVisibility(View.GONE);
            animateCard(animation);
        } else if (_type.equals("front")) {
            animateCard(R.drawable.card_front);
            showValidInput();
            cardNumberLayout.setVisibility(View.VISIBLE);
            validLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            cvvLayout.setVisibility(View.GONE);
            cardTypeBack.setVisibility(View.GONE);
            cardType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works from the preview texts, not the inputs. The expiry needs at least 5 characters, the
     * name at least 3, the number must be non-empty and the CVV at least 3.
     */
    public final void submitToVault(String vaultServerUrl) {
        String date = validThru.getText().toString();
        String name = holderName.getText().toString();
        String number = cardNumber.getText().toString();
        String cvv = cardCvv.getText().toString();
        if (!date.isEmpty() && date.length() > 4
                && !name.isEmpty() && name.length() > 2
                && !number.isEmpty() && !cvv.isEmpty() && cvv.length() > 2) {
            // Splits "MM/YY" at the slash; for example "08/27" gives month "08" and year "27".
            String month = date.split("/")[0];
            String year = date.split("/")[1];
            // The last word becomes the last name and the earlier words, joined by spaces, become
            // the first name. "Ada King Lovelace" gives first "Ada King" and last "Lovelace". A
            // single word leaves the last name empty, which fails the check below.
            String[] holder = name.split(" ");
            String firstName, lastName;

            StringBuilder sb = new StringBuilder();

            if (holder.length > 1) {
                lastName = holder[holder.length - 1];
                for (int i = 0; i < holder.length - 1; ++i) {
                    sb.append(holder[i]);
                    if (i != holder.length - 2) {
                        sb.append(" ");
                    }
                }
            } else if (holder.length == 1) {
                sb.append(holder[0]);
                lastName = "";
            } else {
                lastName = "";
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        DialogHelper dialogHelper = new DialogHelper(context);
                        dialogHelper.showIconDialog(R.drawable.warning_icon, getString(R.string.alert_title_warning).toUpperCase(), getString(R.string.checkout_alert_message_credit_cart_empty_holder), getString(R.string.button_title_ok).toUpperCase(), () -> {
                            continueButton.setEnabled(true);
                            ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);

                        }, false);
                    });
                }
                return;
            }
            firstName = sb.toString().trim();
            lastName = lastName.trim();

            if (!firstName.isEmpty() && !lastName.isEmpty()) {
                // The preview keeps the mask's spaces, so they are removed before the number is
                // sent.
                String cardDigits = number.replaceAll(" ", "");
                String cvvCode = String.valueOf(cardCvv.getText());
                c_2 mCreditCard = new c_2(cardDigits, firstName, lastName, month, year, cvvCode);

                OkHttpClient callFactory = b.w.a.a.a();
                HttpUrl vaultUrl = HttpUrl.parse(vaultServerUrl);
                // A b_2.b_3 result counts as success: the UI is restored, the card is saved on the
                // application instance for prefilling next time, and a "payment" CheckoutEvent
                // carrying the result's a field is posted on the default EventBus. Any other
                // result is cast to b_2.a and its error message is shown.
                new d(mCreditCard, vaultUrl, callFactory).a(null, (result) -> {
                    if (result instanceof b_2.b_3) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                continueButton.setEnabled(true);
                                ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);
                            });
                        }
                        if (mCreditCard != null) {
                            BelritoApplication.instance.creditCard = mCreditCard;
                        }
                        CheckoutEvent pushRequest = new CheckoutEvent("payment");
                        pushRequest.name = ((b_2.b_3) result).a;
                        org.greenrobot.eventbus.EventBus.getDefault().post(pushRequest);
                    } else {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                continueButton.setEnabled(true);
                                ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);
                                DialogHelper dialogHelper = new DialogHelper(context);
                                dialogHelper.showErrorDialog(getString(R.string.ann_error_has_occured), ((b_2.a) result).a.getMessage(), getString(R.string.button_title_ok).toUpperCase(), () -> {
                                    continueButton.setEnabled(true);
                                    ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);
                                }, false);
                            });
                        }
                    }
                    // The callback must return Unit because it is passed where a Kotlin function
                    // type is expected.
                    return Unit.INSTANCE;
                });
            } else {
                // First or last name came out empty after trimming, so the holder warning is shown
                // and the button re-enabled.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        DialogHelper dialogHelper = new DialogHelper(context);
                        dialogHelper.showIconDialog(R.drawable.warning_icon, getString(R.string.alert_title_warning).toUpperCase(), getString(R.string.checkout_alert_message_credit_cart_empty_holder), getString(R.string.button_title_ok).toUpperCase(), () -> {
                            continueButton.setEnabled(true);
                            ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);

                        }, false);
                    });
                }
            }
        } else {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String message;
                        // Picks the message for the first failing rule, in this order: number,
                        // name, expiry, CVV. The thresholds match the check above.
                        if (number.isEmpty())
                            message = getString(R.string.checkout_alert_message_credit_cart_empty_error);
                        else if (name.isEmpty() || name.length() < 3)
                            message = getString(R.string.checkout_alert_message_credit_cart_empty_holder);
                        else if (date.isEmpty() || date.length() < 5)
                            message = getString(R.string.checkout_alert_message_credit_cart_invalid);
                        else if (cvv.isEmpty() || cvv.length() < 3)
                            message = getString(R.string.checkout_alert_message_credit_cart_invalid);
                        else
                            message = "";
                        DialogHelper dialogHelper = new DialogHelper(context);
                        dialogHelper.showIconDialog(R.drawable.warning_icon, getString(R.string.alert_title_warning).toUpperCase(), message, getString(R.string.button_title_ok).toUpperCase(),
                                () -> {
                                    continueButton.setEnabled(true);
                                    ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);
                                }, false);
                    }
                });
            }
        }
    }

    /**
     * Squeezes the card's scaleX from 1 to 0, swaps its background while it has zero width so the
     * change cannot be seen, then stretches it back from 0 to 1.
     */
    public final void animateCard(final int card_animation) {
        ObjectAnimator anim1, anim2;
        anim1 = ObjectAnimator.ofFloat(cardLayout, "scaleX", 1f, 0f);
        anim2 = ObjectAnimator.ofFloat(cardLayout, "scaleX", 0f, 1f);
        // Each half lasts 150 ms after a 100 ms delay, so a full flip takes about 500 ms.
        anim1.setDuration(ANIM_DURATION).setStartDelay(ANIM_START_DELAY);
        anim2.setDuration(ANIM_DURATION).setStartDelay(ANIM_START_DELAY);
        anim1.setInterpolator(new DecelerateInterpolator());
        anim2.setInterpolator(new AccelerateDecelerateInterpolator());
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cardLayout.setBackground(getResources().getDrawable(card_animation));
                // The second half starts only when the first ends, so the two halves never
                // overlap.
                anim2.start();
            }
        });
        anim1.start();
    }

    /**
     * Shows the generic error dialog, whose dismissal re-enables the continue button and hides the
     * progress overlay. It does nothing if the fragment has no activity.
     */
    private void showPaymentError() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                DialogHelper dialogHelper = new DialogHelper(context);
                dialogHelper.showErrorDialog(getString(R.string.ann_error_has_occured), getString(R.string.ann_error_has_occured), getString(R.string.button_title_ok).toUpperCase(), () -> {
                    continueButton.setEnabled(true);
                    ((CommonCheckoutActivity) getActivity()).progressLayout.setVisibility(View.GONE);
                }, false);
            });
        }
    }

    /**
     * Durations in milliseconds, as ObjectAnimator's setDuration and setStartDelay expect.
     */
    protected static final long ANIM_DURATION = 150;
    protected static final long ANIM_START_DELAY = 100;
}
