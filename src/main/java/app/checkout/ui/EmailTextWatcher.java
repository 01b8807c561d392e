package app.checkout.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrito.R;
import com.belrito.base.view.BelritoEditText;

/**
 * The back-in-stock e-mail field: once the shopper edits it, the red of a rejected address goes.
 */
public class EmailTextWatcher implements TextWatcher {
    public final DialogHelper dialogHelper;
    public final BelritoEditText editText;

    public EmailTextWatcher(DialogHelper dialogHelper, BelritoEditText editText) {
        this.dialogHelper = dialogHelper;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.setTextColor(dialogHelper.context.getResources().getColor(R.color.text_gray));
    }
}
