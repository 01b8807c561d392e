// Stand-in for santalu's MaskEditText (com.santalu.widget), which no Maven registry serves: an
// EditText that lays its input out on a mask, '#' taking the next typed character and every other
// mask character written in between ("#### #### #### ####", "##/##").
package com.santalu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {
    private String mask;
    private boolean formatting;

    public MaskEditText(Context context, AttributeSet attrs) {
        // Reads no mask from attrs, unlike the library's, which takes it from an XML attribute;
        // here only setMask sets one, and until then format leaves the text as typed.
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        format(getText());
    }

    private void format(Editable text) {
        if (mask == null || formatting || text == null) {
            return;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '#' || mask.indexOf(c) < 0) {
                raw.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            out.append(mask.charAt(i) == '#' ? raw.charAt(next++) : mask.charAt(i));
        }
        if (!out.toString().equals(text.toString())) {
            formatting = true;
            text.replace(0, text.length(), out);
            formatting = false;
        }
    }
}
