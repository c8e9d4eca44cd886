/*
 * Fragment for uploading proof-of-identity and proof-of-address documents. Each section has a
 * type-chooser dialog and front and back image pickers, and the submit button checks that each
 * non-empty section has a chosen type before handing off to the parent fragment, cast to
 * VerificationHost. Callers supply the offered types and the file-size limit through setters, and
 * read back the chosen types and picked Uris through getters. The type lists, chosen types and
 * size limit are kept in Icepick @State fields. The pickers, dialogs, upload sources and
 * subscriptions are rebuilt for each view in initialize and torn down in onDestroyView.
 */
package com.obdavex.presenters.profile.verification.view;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.dd.processbutton.FlatButton;
import com.telvobex.ui.b.e;
import com.telvobex.ui.b.h;
import com.telvobex.ui.imagepicker.l;
import com.telvobex.ui.imagepicker.n;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.profile.verification.presenter.ProofOfAddressType;
import com.obdavex.presenters.profile.verification.presenter.ProofOfIdentityType;
import com.obdavex.utils.ErrorReporter;
import com.obdavex.utils.adapters.BaseItemAdapter;
import com.obdavex.utils.adapters.LabelledItemAdapter;
import com.obdavex.utils.view.ViewUtils;

import icepick.State;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DocumentsUploadView extends BaseFragment {

  /**
   * The four pickers are created in setupPickers and stay null until the first view exists, which
   * is why the clear methods check them.
   */
  private l idFrontPicker;
  private l idBackPicker;
  private l addressFrontPicker;
  private l addressBackPicker;
  /**
   * One upload source per picker, kept so that onDestroyView can remove each one from the
   * lifecycle components and then forget it, so recreated views don't accumulate them.
   */
  private final List<DocumentUploadSource> documentSources = new ArrayList<>();
  /**
   * Built once in onCreate, these adapters outlive individual views; the setters update them only
   * when they are non-null.
   */
  private BaseItemAdapter<ProofOfAddressType> addressTypeAdapter;
  private BaseItemAdapter<ProofOfIdentityType> idTypeAdapter;

  @BindView
  TextView idDescription;

  @BindView
  TextView idTitle;

  @BindView
  TextView idTypeSpinner;

  @BindView
  ProfileImagePickerView idFrontImage;

  @BindView
  ProfileImagePickerView idBackImage;

  @BindView
  TextView addressDescription;

  @BindView
  TextView addressTitle;

  @BindView
  TextView addressTypeSpinner;

  @BindView
  ProfileImagePickerView addressFrontImage;

  @BindView
  ProfileImagePickerView addressBackImage;

  @BindView
  FlatButton submitButton;

  @BindView
  TextView addressTypeHint;

  @BindView
  TextView idTypeHint;

  @BindView
  TextView addressTypeError;

  @BindView
  TextView idTypeError;

  @BindView
  NestedScrollView rootScrollView;

  /**
   * Recreated for each view in setupPickers, around the long-lived adapters.
   */
  private e idTypeDialog;
  private e addressTypeDialog;

  /**
   * Each array holds every view of one section so updateSectionVisibility can toggle the section
   * as a whole; they start empty rather than null until binding.
   */
  @BindViews
  View[] proofOfIdentityViews = new View[] {};

  @BindViews
  View[] proofOfAddressViews = new View[] {};

  /**
   * null means nothing has been chosen. The getters report that as UNKNOWN, and submit treats it
   * as an error only when the matching section offers types.
   */
  @State
  ProofOfAddressType addressTypeVM;

  @State
  ProofOfIdentityType idTypeVM;

  /**
   * The types offered in each dialog; an empty list hides its whole section and drops it from
   * submit validation.
   */
  @State
  ArrayList<ProofOfAddressType> addressTypes = new ArrayList<>();

  @State
  ArrayList<ProofOfIdentityType> idTypes = new ArrayList<>();

  /**
   * Long.MAX_VALUE means no limit has been set, and updateDescriptions then leaves out the size
   * note.
   */
  @State
  long maxFileSize = Long.MAX_VALUE;

  /**
   * Replaced in initialize, because onDestroyView disposes this container, and a disposed
   * CompositeDisposable immediately disposes anything added to it later.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The adapter is created without type arguments, so items arrive as Object and are cast before
    // their title resource is looked up.
    addressTypeAdapter = new LabelledItemAdapter() {
      @Override
      protected CharSequence getItemLabel(Object item) {
        return getTypeLabel((ProofOfAddressType) item);
      }

      protected CharSequence getTypeLabel(ProofOfAddressType item) {
        return getString(item.getTitleRes());
      }
    };
    addressTypeAdapter.setItems(addressTypes);

    idTypeAdapter = new LabelledItemAdapter() {
      @Override
      protected CharSequence getItemLabel(Object item) {
        return getTypeLabel((ProofOfIdentityType) item);
      }

      protected CharSequence getTypeLabel(ProofOfIdentityType item) {
        return getString(item.getTitleRes());
      }
    };
    idTypeAdapter.setItems(idTypes);
    // Required for onCreateOptionsMenu to run and add the help item.
    setHasOptionsMenu(true);
  }

  /**
   * Re-reads both lists on every call, so either setter can call it after changing only its own
   * list.
   */
  private void updateSectionVisibility() {
    ViewUtils.setHidden(idTypes.isEmpty(), proofOfIdentityViews);
    ViewUtils.setHidden(addressTypes.isEmpty(), proofOfAddressViews);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.profile_not_verified_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initialize(savedInstanceState);
  }

  /**
   * Reapplies the chosen types' titles and hints after state restoration; both show methods do
   * nothing while their type is null.
   */
  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    showIdType();
    showAddressType();
  }

  /**
   * savedState is not read. A fresh disposable container must exist before setupPickers adds its
   * subscriptions to it.
   */
  public void initialize(Bundle savedState) {
    disposables = new CompositeDisposable();
    setupPickers();
    updateSectionVisibility();
  }

  private void setupPickers() {
    // Picking an item stores its type, refreshes the field and hint, clears that section's error,
    // then dismisses.
    idTypeDialog = createTypeDialog(idTypeAdapter, (dialog, which) -> {
      idTypeVM = idTypeAdapter.getItem(which);
      showIdType();
      dialog.dismiss();
    });

    addressTypeDialog = createTypeDialog(addressTypeAdapter, (dialog, which) -> {
      addressTypeVM = addressTypeAdapter.getItem(which);
      showAddressType();
      dialog.dismiss();
    });

    // Clicks on each type field are forwarded to the matching dialog built just above.
    idTypeSpinner.setOnClickListener(v -> idTypeDialog.d());
    addressTypeSpinner.setOnClickListener(v -> addressTypeDialog.d());

    // Identity slots get the default IdPickerOptions through the two-argument overload, and
    // address slots pass AddressPickerOptions. Each tag is the base of the dialog and picker
    // names, so "id-front" gives "id-front-dialog" and "id-front-picker".
    idFrontPicker = createImagePicker("id-front", idFrontImage);
    idBackPicker = createImagePicker("id-back", idBackImage);
    addressFrontPicker = createImagePicker("address-front", addressFrontImage, new DocumentPickerDialog.AddressPickerOptions());
    addressBackPicker = createImagePicker("address-back", addressBackImage, new DocumentPickerDialog.AddressPickerOptions());

    // Identity is checked before address, and a section with no offered types is never required.
    // For example, with idTypes empty, addressTypes non-empty and addressTypeVM null, only the
    // address error is shown.
    submitButton.setOnClickListener(v -> {
      if (idTypeVM == null && !idTypes.isEmpty()) {
        showIdError();
      } else if (addressTypeVM == null && !addressTypes.isEmpty()) {
        showAddressError();
      } else {
        submitDocuments();
      }
    });

    // setMaxFileSize may have run while the description views were unbound, so the descriptions
    // are refreshed once they exist.
    updateDescriptions();
  }

  private e createTypeDialog(BaseAdapter adapter, DialogInterface.OnClickListener listener) {
    return new h(getActivity(), "upload-doc-types-dialog")
      .a(adapter)
      .a(listener)
      .b(true);
  }

  /**
   * Acts only when a type has been chosen: it shows that type's title and hint and hides any error
   * left by a failed submit.
   */
  private void showAddressType() {
    if (addressTypeVM != null) {
      addressTypeSpinner.setText(addressTypeVM.getTitleRes());
      addressTypeHint.setText(addressTypeVM.getHintRes());
      ViewUtils.hide(addressTypeError);
    }
  }

  private void showIdType() {
    if (idTypeVM != null) {
      idTypeSpinner.setText(idTypeVM.getTitleRes());
      idTypeHint.setText(idTypeVM.getHintRes());
      ViewUtils.hide(idTypeError);
    }
  }

  /**
   * Resets both texts before appending, so repeated calls don't stack postfixes. The size is
   * floored to whole megabytes: 5,242,880 bytes gives 5, and 1,500,000 gives 1.
   */
  private void updateDescriptions() {
    if (idDescription == null || addressDescription == null) return;

    idDescription.setText(R.string.proof_of_identity_descr);
    addressDescription.setText(R.string.proof_of_address_descr);

    if (maxFileSize != Long.MAX_VALUE) {
      int maxFileSizeMb = (int) (maxFileSize / 1024 / 1024);
      String postfix = " " + getString(R.string.docs_file_types_and_size_short_format, maxFileSizeMb);
      idDescription.append(postfix);
      addressDescription.append(postfix);
    }
  }

  /**
   * Validation is done by the click handler; the host performs the actual submission.
   */
  private void submitDocuments() {
    getVerificationHost().submitDocuments();
  }

  /**
   * Shows the error and scrolls the section title into view so the missing choice is visible.
   */
  private void showAddressError() {
    ViewUtils.show(addressTypeError);
    ViewUtils.scrollToChild(rootScrollView, addressTitle);
  }

  private void showIdError() {
    ViewUtils.show(idTypeError);
    ViewUtils.scrollToChild(rootScrollView, idTitle);
  }

  private l createImagePicker(String tag, ProfileImagePickerView imageView) {
    return createImagePicker(tag, imageView,  new DocumentPickerDialog.IdPickerOptions());
  }

  /**
   * Wires one document slot. A DocumentUploadSource receives selections from the picker dialog,
   * the host configures the picker, the image view supplies its callback and click trigger, and a
   * subscription forwards each Uri from the source into the picker.
   */
  private l createImagePicker(String tag, ProfileImagePickerView imageView, DocumentPickerDialog.PickerOptions buttonsConfig) {
    DocumentUploadSource documentSource = new DocumentUploadSource(this, tag);

    // getVerificationHost casts the parent fragment, so this fragment must be nested inside a
    // fragment that implements VerificationHost.
    VerificationHost host = getVerificationHost();
    n pickerSetup = host.buildImagePicker(n.n()
      .a(this)
      .a(new DocumentPickerDialog(getContext(), getFragmentManager(), documentSource::selectDocument, tag + "-dialog", buttonsConfig))
      .b(tag)
    );

    l imagePicker = new l(pickerSetup, tag + "-picker");
    imagePicker.a(imageView.createPickerCallback(), null, null, null);

    imageView.setImageClickListener(v -> imagePicker.n());

    // Errors from the Uri stream go to ErrorReporter's consumer. The subscription lasts until
    // disposables is disposed in onDestroyView.
    disposables.add(documentSource.observeUris()
      .subscribe(imagePicker::a, ErrorReporter.errorConsumer()));

    // The source is also recorded in documentSources, because only the pickers have fields through
    // which onDestroyView can remove them.
    getLifecycleComponents().add(documentSource);
    documentSources.add(documentSource);
    getLifecycleComponents().add(imagePicker);

    return imagePicker;
  }

  public VerificationHost getVerificationHost() {
    return ((VerificationHost) getParentFragment());
  }

  /**
   * Undoes every registration made by createImagePicker, since the next view builds new pickers
   * and sources; disposing ends every Uri subscription.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getLifecycleComponents().remove(idFrontPicker);
    getLifecycleComponents().remove(idBackPicker);
    getLifecycleComponents().remove(addressFrontPicker);
    getLifecycleComponents().remove(addressBackPicker);
    for (DocumentUploadSource documentSource : documentSources) {
      getLifecycleComponents().remove(documentSource);
    }
    documentSources.clear();
    disposables.dispose();
  }

  /**
   * Calling dispose on an already-disposed CompositeDisposable has no effect, so this second call
   * after onDestroyView changes nothing.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    disposables.dispose();
  }

  /**
   * Copies the list so later changes by the caller don't alter the stored types. The null check
   * covers calls made before onCreate. An empty list calls clearAddressPickers, which acts only
   * once both address pickers exist, and hides the section.
   */
  public void setAddressTypes(List<ProofOfAddressType> types) {
    addressTypes = new ArrayList<>(types);
    if (addressTypeAdapter != null) {
      addressTypeAdapter.setItems(types);
    }

    if (addressTypes.isEmpty()) {
      clearAddressPickers();
    }
    updateSectionVisibility();
  }

  private void clearAddressPickers() {
    if (addressFrontPicker != null && addressBackPicker != null) {
      addressFrontPicker.r();
      addressBackPicker.r();
    }
  }

  /**
   * Same flow as setAddressTypes, applied to the identity section and its pickers.
   */
  public void setIdTypes(List<ProofOfIdentityType> types) {
    idTypes = new ArrayList<>(types);
    if (idTypeAdapter != null) {
      idTypeAdapter.setItems(types);
    }

    if (idTypes.isEmpty()) {
      clearIdPickers();
    }
    updateSectionVisibility();
  }

  private void clearIdPickers() {
    if (idFrontPicker != null && idBackPicker != null) {
      idFrontPicker.r();
      idBackPicker.r();
    }
  }

  /**
   * Stored even when there is no view: updateDescriptions applies it now if the views are bound,
   * and otherwise setupPickers applies it later.
   */
  public void setMaxFileSize(long maxFileSize) {
    this.maxFileSize = maxFileSize;
    updateDescriptions();
  }

  /**
   * Never returns null; an unchosen type becomes UNKNOWN, which VerificationMapperImpl maps to the
   * model's UNKNOWN.
   */
  public ProofOfAddressType getAddressType() {
    return addressTypeVM != null ? addressTypeVM : ProofOfAddressType.UNKNOWN;
  }

  /**
   * Skips pickers whose t() returns null, so the list holds zero to two Uris in argument order,
   * front before back.
   */
  private List<Uri> collectUris(l... imagePickers) {
    List<Uri> uris = new ArrayList<>();
    for (l imagePicker: imagePickers) {
      Uri uri = imagePicker.t();
      if (uri != null) {
        uris.add(uri);
      }
    }
    return uris;
  }

  public List<Uri> getAddressDocumentUris() {
    return collectUris(addressFrontPicker, addressBackPicker);
  }

  public ProofOfIdentityType getIdType() {
    return idTypeVM != null ? idTypeVM : ProofOfIdentityType.UNKNOWN;
  }

  public List<Uri> getIdDocumentUris() {
    return collectUris(idFrontPicker, idBackPicker);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.profile_verification_page_menu, menu);
  }

  /**
   * Only the help item is handled here, by forwarding it to the host; every other item falls
   * through to super.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.verification_help:
        getVerificationHost().showHelp();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
