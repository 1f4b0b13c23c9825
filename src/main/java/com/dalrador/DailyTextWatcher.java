/*
 * Shows the search progress bar while the search box has text and hides it once the box is empty;
 * the other two callbacks do nothing.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class DailyTextWatcher implements TextWatcher {
   final OperationDaily daily;

   DailyTextWatcher(OperationDaily daily) {
      this.daily = daily;
   }

   public final void afterTextChanged(Editable editable) {
   }

   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // The bar is made visible first and hidden again if the box is empty, so clearing the box
      // always ends with it hidden.
      this.daily.progressBar.setVisibility(View.VISIBLE);
      if(this.daily.searchInput.getText().length() == 0) {
         this.daily.progressBar.setVisibility(View.INVISIBLE);
      }

   }
}
