/*
 * Holds typed references to the language-choice layout: five RadioButtons, one each for English,
 * French, Italian, Portuguese and Spanish, under a LinearLayout root. The inflate methods build
 * the tree and call bind. bind finds each button by id in the order listed and throws on the first
 * one absent. No RadioGroup is bound, so any mutual exclusion between the buttons depends on the
 * layout or on caller code.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

/**
 * Every reference is final and is set once, in the private constructor.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioLanguageEnglish;

  @NonNull
  public final RadioButton radioLanguageFrench;

  @NonNull
  public final RadioButton radioLanguageItalian;

  @NonNull
  public final RadioButton radioLanguagePortuguese;

  @NonNull
  public final RadioButton radioLanguageSpanish;

  /**
   * Only bind calls this, after all five buttons have been found.
   */
  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioLanguageEnglish, @NonNull RadioButton radioLanguageFrench,
      @NonNull RadioButton radioLanguageItalian, @NonNull RadioButton radioLanguagePortuguese,
      @NonNull RadioButton radioLanguageSpanish) {
    this.rootView = rootView;
    this.radioLanguageEnglish = radioLanguageEnglish;
    this.radioLanguageFrench = radioLanguageFrench;
    this.radioLanguageItalian = radioLanguageItalian;
    this.radioLanguagePortuguese = radioLanguagePortuguese;
    this.radioLanguageSpanish = radioLanguageSpanish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: nothing is attached, and no LayoutParams come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so the throw below reports the first button missing. For
    // example, if English and French are found but Italian is not, id is
    // R.id.radioLanguageItalian.
    missingId: {
      id = R.id.radioLanguageEnglish;
      // Null means no descendant of the root has this id. A non-RadioButton view under the id
      // throws ClassCastException at this assignment.
      RadioButton radioLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.radioLanguageFrench;
      RadioButton radioLanguageFrench = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageFrench == null) {
        break missingId;
      }

      id = R.id.radioLanguageItalian;
      RadioButton radioLanguageItalian = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageItalian == null) {
        break missingId;
      }

      id = R.id.radioLanguagePortuguese;
      RadioButton radioLanguagePortuguese = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguagePortuguese == null) {
        break missingId;
      }

      id = R.id.radioLanguageSpanish;
      RadioButton radioLanguageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguageSpanish == null) {
        break missingId;
      }

      // All five buttons are non-null here, so the binding can be built.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, radioLanguageEnglish,
          radioLanguageFrench, radioLanguageItalian, radioLanguagePortuguese, radioLanguageSpanish);
    }
    // getResourceName supplies the qualified resource name of the missing button for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
