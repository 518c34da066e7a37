/*
 * Wires the views of VfIxneBexTermsAndConditionsSecurityBaseFragment to its 18 fields after the
 * base class has bound its own. It releases them again on unbind. The constructor looks up each id
 * in source and casts the view to the field's type; unbind nulls the same fields in the same order
 * and then calls the base unbind. Each binding object supports a single unbind, and a second call
 * throws.
 */
package com.brasalio.sellanor.vf.ixnebex.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseScreenFragment_ViewBinding;
import com.brasalio.sellanor.view.custom.clickcell.BaseExpandableClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfIxneBexTermsAndConditionsSecurityBaseFragment_ViewBinding extends BaseScreenFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private VfIxneBexTermsAndConditionsSecurityBaseFragment target;

    /**
     * Annotated for the UI thread; super binds the base-class fields before this class fills its
     * own.
     */
    @UiThread
    public VfIxneBexTermsAndConditionsSecurityBaseFragment_ViewBinding(VfIxneBexTermsAndConditionsSecurityBaseFragment target, View source) {
        super(target, source);

        // Kept so unbind can later null exactly these fields on the same fragment.
        this.target = target;

        // Ids ecc_ixnebex_security_item1 to 8 must be BaseExpandableClickCell instances.
        target.ixnebexSecurityItem1ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item1, "field 'ixnebexSecurityItem1ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem2ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item2, "field 'ixnebexSecurityItem2ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem3ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item3, "field 'ixnebexSecurityItem3ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem4ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item4, "field 'ixnebexSecurityItem4ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem5ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item5, "field 'ixnebexSecurityItem5ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem6ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item6, "field 'ixnebexSecurityItem6ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem7ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item7, "field 'ixnebexSecurityItem7ClickCell'", BaseExpandableClickCell.class);
        target.ixnebexSecurityItem8ClickCell = Utils.findRequiredViewAsType(source, R.id.ecc_ixnebex_security_item8, "field 'ixnebexSecurityItem8ClickCell'", BaseExpandableClickCell.class);

        // The eight WebViews follow; a missing id, or a view that is not a WebView, throws
        // IllegalStateException whose message names the quoted field text.
        target.ixnebexSecurityWebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item1_desc_webview, "field 'ixnebexSecurityWebView'", WebView.class);
        target.ixnebexSecurityItem2WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item2_desc_webview, "field 'ixnebexSecurityItem2WebView'", WebView.class);
        target.ixnebexSecurityItem3WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item3_desc_webview, "field 'ixnebexSecurityItem3WebView'", WebView.class);
        target.ixnebexSecurityItem4WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item4_desc_webview, "field 'ixnebexSecurityItem4WebView'", WebView.class);
        target.ixnebexSecurityItem5WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item5_desc_webview, "field 'ixnebexSecurityItem5WebView'", WebView.class);
        target.ixnebexSecurityItem6WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item6_desc_webview, "field 'ixnebexSecurityItem6WebView'", WebView.class);
        target.ixnebexSecurityItem7WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item7_desc_webview, "field 'ixnebexSecurityItem7WebView'", WebView.class);
        target.ixnebexSecurityItem8WebView = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_item8_desc_webview, "field 'ixnebexSecurityItem8WebView'", WebView.class);

        // Both headings must be BaseTextView instances, or binding stops with the same exception.
        target.ixnebexScreenMainTitle = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_screen_main_title, "field 'ixnebexScreenMainTitle'", BaseTextView.class);
        target.ixnebexSecurityTitle = Utils.findRequiredViewAsType(source, R.id.ixnebex_security_title, "field 'ixnebexSecurityTitle'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's views are nulled.
        VfIxneBexTermsAndConditionsSecurityBaseFragment target = this.target;
        // A second unbind on the same object fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the fragment keeps no view references and
        // any later use of them throws NullPointerException.
        target.ixnebexSecurityItem1ClickCell = null;
        target.ixnebexSecurityItem2ClickCell = null;
        target.ixnebexSecurityItem3ClickCell = null;
        target.ixnebexSecurityItem4ClickCell = null;
        target.ixnebexSecurityItem5ClickCell = null;
        target.ixnebexSecurityItem6ClickCell = null;
        target.ixnebexSecurityItem7ClickCell = null;
        target.ixnebexSecurityItem8ClickCell = null;

        target.ixnebexSecurityWebView = null;
        target.ixnebexSecurityItem2WebView = null;
        target.ixnebexSecurityItem3WebView = null;
        target.ixnebexSecurityItem4WebView = null;
        target.ixnebexSecurityItem5WebView = null;
        target.ixnebexSecurityItem6WebView = null;
        target.ixnebexSecurityItem7WebView = null;
        target.ixnebexSecurityItem8WebView = null;

        target.ixnebexScreenMainTitle = null;
        target.ixnebexSecurityTitle = null;

        // Base fields are released last, mirroring the constructor, where super bound first.
        super.unbind();
    }
}
