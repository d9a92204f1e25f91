/*
 * Exposes the chat input panel's buttons, message field, emoji panel, quote preview and audio-time
 * label as typed fields, together with a bindable ChatInputSendViewModel whose state decides which
 * parts of the panel are shown. Callers get an instance through the inflate or bind factories and
 * then call setVm. The subclass FragmentChatInputPanelBindingImpl stores the model, listens to its
 * observables and toggles visibilities on each rebind, while getVm only reads back the stored
 * field.
 */
package com.jaldedex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.ui.person.message.model.viewmodel.ChatInputSendViewModel;
import com.jaldedex.exchange.utils.view.ChatQuoteContentView;
import com.landavo.chat.views.EmojiLayout;

/**
 * The subclass assigns the view fields once in the constructor, and only the model field changes
 * afterwards.
 */
public abstract class FragmentChatInputPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAudioCancel;

  @NonNull
  public final Button btnAudioSend;

  /**
   * Its visibility is driven by the model: it is hidden while there is input.
   */
  @NonNull
  public final ImageView btnAudioStart;

  @NonNull
  public final ImageView btnChatEditCancel;

  @NonNull
  public final ImageView btnEmoji;

  /**
   * Like the audio-start button, it is hidden while there is input.
   */
  @NonNull
  public final ImageView btnMedia;

  @NonNull
  public final ImageView btnQuoteCancel;

  /**
   * It is shown only while the model reports input.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EmojiLayout emojiPanel;

  @NonNull
  public final EditText etMsgInput;

  /**
   * It is hidden only when the chat input state equals 1.
   */
  @NonNull
  public final LinearLayout layoutTextInput;

  @NonNull
  public final TextView tvAudioTotalTime;

  @NonNull
  public final ChatQuoteContentView viewQuote;

  /**
   * Holds the last model passed to setVm and stays null until then; with a null model the subclass
   * shows the panel as for state 0 with no input.
   */
  @Bindable
  protected ChatInputSendViewModel mVm;

  /**
   * The thirteen views arrive in a fixed order, which the subclass fills from slots 4 to 16 of its
   * mapped array.
   */
  protected FragmentChatInputPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAudioCancel, Button btnAudioSend, ImageView btnAudioStart, ImageView btnChatEditCancel, ImageView btnEmoji, ImageView btnMedia, ImageView btnQuoteCancel, Button btnSend, EmojiLayout emojiPanel, EditText etMsgInput, LinearLayout layoutTextInput, TextView tvAudioTotalTime, ChatQuoteContentView viewQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioCancel = btnAudioCancel;
    this.btnAudioSend = btnAudioSend;
    this.btnAudioStart = btnAudioStart;
    this.btnChatEditCancel = btnChatEditCancel;
    this.btnEmoji = btnEmoji;
    this.btnMedia = btnMedia;
    this.btnQuoteCancel = btnQuoteCancel;
    this.btnSend = btnSend;
    this.emojiPanel = emojiPanel;
    this.etMsgInput = etMsgInput;
    this.layoutTextInput = layoutTextInput;
    this.tvAudioTotalTime = tvAudioTotalTime;
    this.viewQuote = viewQuote;
  }

  /**
   * Left abstract so the implementation can store the value and also mark the binding dirty and
   * request a rebind.
   */
  public abstract void setVm(@Nullable ChatInputSendViewModel vm);

  @Nullable
  public ChatInputSendViewModel getVm() {
    // Returns null until setVm has been called with a non-null model.
    return mVm;
  }

  @NonNull
  public static FragmentChatInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chat_input_panel under root, and attaches the new view to root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChatInputPanelBinding>inflateInternal(inflater, R.layout.fragment_chat_input_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatInputPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent, so the caller places it later.
    return ViewDataBinding.<FragmentChatInputPanelBinding>inflateInternal(inflater, R.layout.fragment_chat_input_panel, null, false, component);
  }

  public static FragmentChatInputPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatInputPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_chat_input_panel for the cast to this type to hold.
    return (FragmentChatInputPanelBinding)bind(component, view, R.layout.fragment_chat_input_panel);
  }
}
