/*
 * Inflates the fragment_pro_reset_portfolio layout and gives typed, non-null access to its card
 * button, chip texts, money input, guideline, images and titles. inflate builds the tree detached,
 * adds it to parent on request, and hands the root to bind. bind finds each child by id in a fixed
 * order. The two divider children are not stored as raw views: they are wrapped by
 * RootViewBinding.bind, so callers reach them through nested bindings. Any missing id aborts the
 * whole bind with an exception, so a returned binding never holds a partial set of views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class ProResetPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonResetPortfolio;

  @NonNull
  public final ConstraintLayout containerAmountChips;

  /**
   * Holds the nested binding built from the child with id divider, not the child view itself;
   * dividerTwo below is built the same way from divider_two.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final RootViewBinding dividerTwo;

  @NonNull
  public final TextInputEditText editTextMoney;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageLock;

  @NonNull
  public final AppCompatImageView imageResetPortfolio;

  @NonNull
  public final AppCompatTextView textChipFour;

  @NonNull
  public final AppCompatTextView textChipOne;

  @NonNull
  public final AppCompatTextView textChipThree;

  @NonNull
  public final AppCompatTextView textChipTwo;

  @NonNull
  public final AppCompatTextView textChipsTitle;

  @NonNull
  public final AppCompatTextView textEnterYourPortfolioAmount;

  @NonNull
  public final TextInputLayout textInputMoney;

  @NonNull
  public final AppCompatTextView textSubtitle1;

  @NonNull
  public final AppCompatTextView textSubtitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProResetPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonResetPortfolio,
      @NonNull ConstraintLayout containerAmountChips, @NonNull RootViewBinding divider,
      @NonNull RootViewBinding dividerTwo, @NonNull TextInputEditText editTextMoney,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageLock,
      @NonNull AppCompatImageView imageResetPortfolio, @NonNull AppCompatTextView textChipFour,
      @NonNull AppCompatTextView textChipOne, @NonNull AppCompatTextView textChipThree,
      @NonNull AppCompatTextView textChipTwo, @NonNull AppCompatTextView textChipsTitle,
      @NonNull AppCompatTextView textEnterYourPortfolioAmount,
      @NonNull TextInputLayout textInputMoney, @NonNull AppCompatTextView textSubtitle1,
      @NonNull AppCompatTextView textSubtitle2, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonResetPortfolio = buttonResetPortfolio;
    this.containerAmountChips = containerAmountChips;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.editTextMoney = editTextMoney;
    this.guideline = guideline;
    this.imageLock = imageLock;
    this.imageResetPortfolio = imageResetPortfolio;
    this.textChipFour = textChipFour;
    this.textChipOne = textChipOne;
    this.textChipThree = textChipThree;
    this.textChipTwo = textChipTwo;
    this.textChipsTitle = textChipsTitle;
    this.textEnterYourPortfolioAmount = textEnterYourPortfolioAmount;
    this.textInputMoney = textInputMoney;
    this.textSubtitle1 = textSubtitle1;
    this.textSubtitle2 = textSubtitle2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProResetPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The root joins parent solely through
    // the addView below, which is called on parent directly and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pro_reset_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProResetPortfolioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id names the child
    // that failed. For example, if every earlier lookup succeeds and text_subtitle_2 is missing,
    // id is R.id.text_subtitle_2 and text_title is never searched.
    missingId: {
      id = R.id.button_reset_portfolio;
      MaterialCardView buttonResetPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPortfolio == null) {
        break missingId;
      }

      id = R.id.container_amount_chips;
      ConstraintLayout containerAmountChips = ViewBindings.findChildViewById(rootView, id);
      if (containerAmountChips == null) {
        break missingId;
      }

      // The divider child is fetched as a plain View because it is handed to RootViewBinding.bind
      // rather than stored directly. The null check comes first so that a missing divider is
      // reported here by this layout's id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      RootViewBinding binddivider = RootViewBinding.bind(divider);

      // Same pattern as divider: a second, separate nested binding is produced from the
      // divider_two child.
      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }
      RootViewBinding binddividerTwo = RootViewBinding.bind(dividerTwo);

      id = R.id.edit_text_money;
      TextInputEditText editTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (editTextMoney == null) {
        break missingId;
      }

      // The guideline is required like every other child, so removing it from the layout makes
      // bind throw even though the binding's callers may never touch it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_reset_portfolio;
      AppCompatImageView imageResetPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imageResetPortfolio == null) {
        break missingId;
      }

      id = R.id.text_chip_four;
      AppCompatTextView textChipFour = ViewBindings.findChildViewById(rootView, id);
      if (textChipFour == null) {
        break missingId;
      }

      id = R.id.text_chip_one;
      AppCompatTextView textChipOne = ViewBindings.findChildViewById(rootView, id);
      if (textChipOne == null) {
        break missingId;
      }

      id = R.id.text_chip_three;
      AppCompatTextView textChipThree = ViewBindings.findChildViewById(rootView, id);
      if (textChipThree == null) {
        break missingId;
      }

      id = R.id.text_chip_two;
      AppCompatTextView textChipTwo = ViewBindings.findChildViewById(rootView, id);
      if (textChipTwo == null) {
        break missingId;
      }

      id = R.id.text_chips_title;
      AppCompatTextView textChipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChipsTitle == null) {
        break missingId;
      }

      id = R.id.text_enter_your_portfolio_amount;
      AppCompatTextView textEnterYourPortfolioAmount = ViewBindings.findChildViewById(rootView, id);
      if (textEnterYourPortfolioAmount == null) {
        break missingId;
      }

      id = R.id.text_input_money;
      TextInputLayout textInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInputMoney == null) {
        break missingId;
      }

      id = R.id.text_subtitle_1;
      AppCompatTextView textSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle1 == null) {
        break missingId;
      }

      id = R.id.text_subtitle_2;
      AppCompatTextView textSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The constructor receives the
      // nested divider bindings in place of the raw views, and the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ProResetPortfolioBinding((LinearLayout) rootView, buttonResetPortfolio,
          containerAmountChips, binddivider, binddividerTwo, editTextMoney, guideline, imageLock,
          imageResetPortfolio, textChipFour, textChipOne, textChipThree, textChipTwo, textChipsTitle,
          textEnterYourPortfolioAmount, textInputMoney, textSubtitle1, textSubtitle2, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing layout entry instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
