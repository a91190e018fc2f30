/*
 * Binds the profile_options layout to typed view fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id, in a fixed order, and only when all
 * are found hands them to the private constructor. Each field is final, so a binding is a fixed
 * snapshot of one inflated tree. bind also accepts a tree inflated elsewhere, provided its root is
 * a LinearLayout and it holds every checked id; otherwise it throws rather than return a partial
 * binding.
 */
package com.braririo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braririo.core.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot exposes the tree
 * through the ViewBinding interface.
 */
public final class ProfileOptionsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout by the cast in bind; it holds the same object as
   * containerMyProfileOptions.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type matters: bind casts the found view to it, so a view of another class under
   * this id fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final AppCompatImageView contactChevron;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final RelativeLayout containerCurrency;

  @NonNull
  public final RelativeLayout containerGift;

  @NonNull
  public final RelativeLayout containerHelp;

  @NonNull
  public final RelativeLayout containerHowWorks;

  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final RelativeLayout containerLocation;

  /**
   * Not found by an id lookup; bind assigns the root view itself here, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final LinearLayout containerMyProfileOptions;

  @NonNull
  public final RelativeLayout containerNotifications;

  @NonNull
  public final RelativeLayout containerNotificationsReminder;

  @NonNull
  public final RelativeLayout containerNotificationsReview;

  @NonNull
  public final RelativeLayout containerPrivacyPolicy;

  @NonNull
  public final RelativeLayout containerShareApp;

  @NonNull
  public final RelativeLayout containerTermsOfUse;

  @NonNull
  public final RelativeLayout containerValueUs;

  @NonNull
  public final LinearLayout containerVersion;

  @NonNull
  public final TextView howWorksLabel;

  @NonNull
  public final AppCompatImageView imgChevronCurrency;

  @NonNull
  public final AppCompatImageView imgChevronLanguage;

  @NonNull
  public final AppCompatImageView imgChevronPrivacyPolicy;

  @NonNull
  public final AppCompatImageView imgChevronTerms;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgHowWorksChevron;

  @NonNull
  public final AppCompatImageView imgShareAppChevron;

  @NonNull
  public final AppCompatImageView imgValueUsChevron;

  @NonNull
  public final TextView locationLabel;

  /**
   * Switches are only held here; this class sets no listener or checked state on them.
   */
  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final TextView notificationsLabel;

  @NonNull
  public final TextView notificationsReminderLabel;

  @NonNull
  public final SwitchCompat notificationsReminderSwitch;

  @NonNull
  public final TextView notificationsReviewLabel;

  @NonNull
  public final SwitchCompat notificationsReviewSwitch;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  /**
   * Separators are typed as plain View, so their lookup can fail only when the id is absent, never
   * because of the view's class.
   */
  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorLocation;

  @NonNull
  public final View separatorNotificationsReminder;

  @NonNull
  public final View separatorNotificationsReview;

  @NonNull
  public final TextView shareAppLabel;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCurrentCurrency;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView valueUsLabel;

  /**
   * Stores the views as bind found them and checks none for null, so bind is the path that
   * guarantees every argument is non-null.
   */
  private ProfileOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView contactChevron, @NonNull TextView contactLabel,
      @NonNull RelativeLayout containerCurrency, @NonNull RelativeLayout containerGift,
      @NonNull RelativeLayout containerHelp, @NonNull RelativeLayout containerHowWorks,
      @NonNull LinearLayout containerLanguage, @NonNull RelativeLayout containerLocation,
      @NonNull LinearLayout containerMyProfileOptions,
      @NonNull RelativeLayout containerNotifications,
      @NonNull RelativeLayout containerNotificationsReminder,
      @NonNull RelativeLayout containerNotificationsReview,
      @NonNull RelativeLayout containerPrivacyPolicy, @NonNull RelativeLayout containerShareApp,
      @NonNull RelativeLayout containerTermsOfUse, @NonNull RelativeLayout containerValueUs,
      @NonNull LinearLayout containerVersion, @NonNull TextView howWorksLabel,
      @NonNull AppCompatImageView imgChevronCurrency, @NonNull AppCompatImageView imgChevronLanguage,
      @NonNull AppCompatImageView imgChevronPrivacyPolicy,
      @NonNull AppCompatImageView imgChevronTerms, @NonNull AppCompatImageView imgGift,
      @NonNull AppCompatImageView imgHowWorksChevron, @NonNull AppCompatImageView imgShareAppChevron,
      @NonNull AppCompatImageView imgValueUsChevron, @NonNull TextView locationLabel,
      @NonNull SwitchCompat locationSwitch, @NonNull TextView notificationsLabel,
      @NonNull TextView notificationsReminderLabel,
      @NonNull SwitchCompat notificationsReminderSwitch, @NonNull TextView notificationsReviewLabel,
      @NonNull SwitchCompat notificationsReviewSwitch, @NonNull SwitchCompat notificationsSwitch,
      @NonNull View separatorEnd, @NonNull View separatorLocation,
      @NonNull View separatorNotificationsReminder, @NonNull View separatorNotificationsReview,
      @NonNull TextView shareAppLabel, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCurrentCurrency, @NonNull TextView tvCurrentLanguage,
      @NonNull TextView valueUsLabel) {
    this.rootView = rootView;
    this.contactChevron = contactChevron;
    this.contactLabel = contactLabel;
    this.containerCurrency = containerCurrency;
    this.containerGift = containerGift;
    this.containerHelp = containerHelp;
    this.containerHowWorks = containerHowWorks;
    this.containerLanguage = containerLanguage;
    this.containerLocation = containerLocation;
    this.containerMyProfileOptions = containerMyProfileOptions;
    this.containerNotifications = containerNotifications;
    this.containerNotificationsReminder = containerNotificationsReminder;
    this.containerNotificationsReview = containerNotificationsReview;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.containerShareApp = containerShareApp;
    this.containerTermsOfUse = containerTermsOfUse;
    this.containerValueUs = containerValueUs;
    this.containerVersion = containerVersion;
    this.howWorksLabel = howWorksLabel;
    this.imgChevronCurrency = imgChevronCurrency;
    this.imgChevronLanguage = imgChevronLanguage;
    this.imgChevronPrivacyPolicy = imgChevronPrivacyPolicy;
    this.imgChevronTerms = imgChevronTerms;
    this.imgGift = imgGift;
    this.imgHowWorksChevron = imgHowWorksChevron;
    this.imgShareAppChevron = imgShareAppChevron;
    this.imgValueUsChevron = imgValueUsChevron;
    this.locationLabel = locationLabel;
    this.locationSwitch = locationSwitch;
    this.notificationsLabel = notificationsLabel;
    this.notificationsReminderLabel = notificationsReminderLabel;
    this.notificationsReminderSwitch = notificationsReminderSwitch;
    this.notificationsReviewLabel = notificationsReviewLabel;
    this.notificationsReviewSwitch = notificationsReviewSwitch;
    this.notificationsSwitch = notificationsSwitch;
    this.separatorEnd = separatorEnd;
    this.separatorLocation = separatorLocation;
    this.separatorNotificationsReminder = separatorNotificationsReminder;
    this.separatorNotificationsReview = separatorNotificationsReview;
    this.shareAppLabel = shareAppLabel;
    this.tvAppVersion = tvAppVersion;
    this.tvCurrentCurrency = tvCurrentCurrency;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.valueUsLabel = valueUsLabel;
  }

  /**
   * Returns the root given to the constructor; the narrowed return type spares callers a cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout attributes take effect only once it is added to a container.
   */
  @NonNull
  public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build the root's layout params; attaching
   * is done separately by addView. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.profile_options, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing id, the view is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if contact_chevron is found but contact_label is not, id holds R.id.contact_label at
   * the break, and the exception names that id; no later lookups run. rootView must be a
   * LinearLayout. When it is not, the cast throws ClassCastException, but only after the first
   * eight lookups have succeeded.
   */
  @NonNull
  public static ProfileOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break skips the constructor call and falls through to the code after the block, which
    // builds the exception from the id set just before the break.
    missingId: {
      id = R.id.contact_chevron;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is absent.
      AppCompatImageView contactChevron = ViewBindings.findChildViewById(rootView, id);
      if (contactChevron == null) {
        break missingId;
      }

      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.containerCurrency;
      RelativeLayout containerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrency == null) {
        break missingId;
      }

      id = R.id.containerGift;
      RelativeLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.containerHelp;
      RelativeLayout containerHelp = ViewBindings.findChildViewById(rootView, id);
      if (containerHelp == null) {
        break missingId;
      }

      id = R.id.containerHowWorks;
      RelativeLayout containerHowWorks = ViewBindings.findChildViewById(rootView, id);
      if (containerHowWorks == null) {
        break missingId;
      }

      id = R.id.containerLanguage;
      LinearLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.containerLocation;
      RelativeLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      // The root is never matched by findChildViewById, so the id on the layout's root view is
      // bound by casting rootView directly, with no lookup or null check.
      LinearLayout containerMyProfileOptions = (LinearLayout) rootView;

      id = R.id.containerNotifications;
      RelativeLayout containerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (containerNotifications == null) {
        break missingId;
      }

      id = R.id.containerNotificationsReminder;
      RelativeLayout containerNotificationsReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationsReminder == null) {
        break missingId;
      }

      id = R.id.containerNotificationsReview;
      RelativeLayout containerNotificationsReview = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationsReview == null) {
        break missingId;
      }

      id = R.id.containerPrivacyPolicy;
      RelativeLayout containerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.containerShareApp;
      RelativeLayout containerShareApp = ViewBindings.findChildViewById(rootView, id);
      if (containerShareApp == null) {
        break missingId;
      }

      id = R.id.containerTermsOfUse;
      RelativeLayout containerTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (containerTermsOfUse == null) {
        break missingId;
      }

      id = R.id.containerValueUs;
      RelativeLayout containerValueUs = ViewBindings.findChildViewById(rootView, id);
      if (containerValueUs == null) {
        break missingId;
      }

      id = R.id.containerVersion;
      LinearLayout containerVersion = ViewBindings.findChildViewById(rootView, id);
      if (containerVersion == null) {
        break missingId;
      }

      id = R.id.how_works_label;
      TextView howWorksLabel = ViewBindings.findChildViewById(rootView, id);
      if (howWorksLabel == null) {
        break missingId;
      }

      id = R.id.imgChevronCurrency;
      AppCompatImageView imgChevronCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronCurrency == null) {
        break missingId;
      }

      id = R.id.imgChevronLanguage;
      AppCompatImageView imgChevronLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronLanguage == null) {
        break missingId;
      }

      id = R.id.imgChevronPrivacyPolicy;
      AppCompatImageView imgChevronPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imgChevronTerms;
      AppCompatImageView imgChevronTerms = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronTerms == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgHowWorksChevron;
      AppCompatImageView imgHowWorksChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgHowWorksChevron == null) {
        break missingId;
      }

      id = R.id.imgShareAppChevron;
      AppCompatImageView imgShareAppChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgShareAppChevron == null) {
        break missingId;
      }

      id = R.id.imgValueUsChevron;
      AppCompatImageView imgValueUsChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgValueUsChevron == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      // Typed as SwitchCompat, so only that class or a subclass under this id passes the cast.
      id = R.id.locationSwitch;
      SwitchCompat locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_label;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabel == null) {
        break missingId;
      }

      id = R.id.notifications_reminder_label;
      TextView notificationsReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsReminderLabel == null) {
        break missingId;
      }

      id = R.id.notificationsReminderSwitch;
      SwitchCompat notificationsReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsReminderSwitch == null) {
        break missingId;
      }

      id = R.id.notifications_review_label;
      TextView notificationsReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsReviewLabel == null) {
        break missingId;
      }

      id = R.id.notificationsReviewSwitch;
      SwitchCompat notificationsReviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsReviewSwitch == null) {
        break missingId;
      }

      id = R.id.notificationsSwitch;
      SwitchCompat notificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwitch == null) {
        break missingId;
      }

      id = R.id.separatorEnd;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separatorLocation;
      View separatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLocation == null) {
        break missingId;
      }

      id = R.id.separatorNotificationsReminder;
      View separatorNotificationsReminder = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotificationsReminder == null) {
        break missingId;
      }

      id = R.id.separatorNotificationsReview;
      View separatorNotificationsReview = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotificationsReview == null) {
        break missingId;
      }

      id = R.id.share_app_label;
      TextView shareAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLabel == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCurrentCurrency;
      TextView tvCurrentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrentLanguage;
      TextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.value_us_label;
      TextView valueUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueUsLabel == null) {
        break missingId;
      }

      // containerMyProfileOptions and the cast rootView are the same object, so two fields alias
      // one view. The argument order must match the constructor's parameter list; many parameters
      // share a type, so a swap would still compile and bind the wrong view.
      return new ProfileOptionsBinding((LinearLayout) rootView, contactChevron, contactLabel,
          containerCurrency, containerGift, containerHelp, containerHowWorks, containerLanguage,
          containerLocation, containerMyProfileOptions, containerNotifications,
          containerNotificationsReminder, containerNotificationsReview, containerPrivacyPolicy,
          containerShareApp, containerTermsOfUse, containerValueUs, containerVersion, howWorksLabel,
          imgChevronCurrency, imgChevronLanguage, imgChevronPrivacyPolicy, imgChevronTerms,
          imgGift, imgHowWorksChevron, imgShareAppChevron, imgValueUsChevron, locationLabel,
          locationSwitch, notificationsLabel, notificationsReminderLabel,
          notificationsReminderSwitch, notificationsReviewLabel, notificationsReviewSwitch,
          notificationsSwitch, separatorEnd, separatorLocation, separatorNotificationsReminder,
          separatorNotificationsReview, shareAppLabel, tvAppVersion, tvCurrentCurrency,
          tvCurrentLanguage, valueUsLabel);
    }
    // id is always a real R.id value at this point, so the resource name can be resolved for the
    // message, for example "com.braririo.core:id/contact_label".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
