/*
 * Shows a searchable list of face targets (people, users and device contacts) from which the user
 * picks one. The constructor inflates the layout, finds the views and gets both models; onStart
 * then builds the UI and starts loading. Loading runs two background queries side by side and
 * joins them into one triple that fills the adapter on the main thread. Typing in the search view
 * filters the adapter, and touching the list takes focus away from the search field. Callers get
 * the chosen target through selectEvent, which forwards the adapter's stream.
 */
package lorriren.component.face;

import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoSearchView;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import lorriren.model.SFaceModel;
import lorriren.model.data.Contact;
import lorriren.model.data.FaceTarget;
import lorriren.model.data.People;
import lorriren.model.data.User;
import lorriren.presentation.BeanManager;
import lorriren.ui.AbsEPDialog;
import lorriren.util.AmigoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.Lists;
import solid.util.Tuple3;
import solid.util.ViewUtils;

class PeoplePickTargetDialog extends AbsEPDialog {

    private PeoplePickTargetAdapter adapter;

    private AmigoSearchView searchView;
    private View focusView;
    private RecyclerView listView;
    private View progressBar;
    private ImageView backBtn;
    private View titleBar;

    private SFaceModel faceModel;
    private DeviceContactModel deviceContactModel;

    /**
     * Passed to loadFaceTargetList so the model can build the target list relative to this person.
     */
    private long fromPeopleId;

    PeoplePickTargetDialog(Activity context, long fromPeopleId) {
        super(context);
        setContentView(R.layout.dialog_people_pick_target);

        searchView = findViewById(R.id.search_view);
        focusView = findViewById(R.id.focus_view);
        listView = findViewById(R.id.list_view);
        progressBar = findViewById(R.id.progress);
        backBtn = findViewById(R.id.back_btn);
        titleBar = findViewById(R.id.title_bar);

        deviceContactModel = new DeviceContactModel(context);
        // The face model is shared through BeanManager under the "session_face_model" key, and the
        // cast requires that bean to be an SFaceModel.
        faceModel = (SFaceModel) BeanManager.getInstance().get("session_face_model");

        this.fromPeopleId = fromPeopleId;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // initUI must run before load, because load's callbacks write to the adapter and progress
        // bar that initUI sets up.
        initUI();
        load();
    }

    /**
     * Reads the adapter created in initUI, so it can only be called once onStart has run.
     */
    Observable<FaceTarget> selectEvent() {
        return adapter.selectEvent();
    }

    private void initUI() {
        // The spinner stays visible until load hides it in onNext or onError.
        progressBar.setVisibility(View.VISIBLE);

        adapter = new PeoplePickTargetAdapter(getContext());

        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(adapter);

        // The soft-input helper needs an Activity, so it is skipped for any other context type.
        if (getContext() instanceof Activity) {
            ViewUtils.enableSoftInput((Activity) getContext(), null, false);
        }

        backBtn.setOnClickListener(view -> dismiss());
        Context context = getContext();
        // The global theme wins over chameleon colors; if neither applies, the title bar and back
        // button keep their layout defaults.
        if (AmigoUtils.isUseGlobalTheme(context)) {
            titleBar.setBackground(AmigoUtils.getGlobalActionBarBackgroundDrawable(context));
            backBtn.setImageDrawable(AmigoUtils.getGlobalThemeBackDrawable(context));
        } else if (ChameleonColorManager.isNeedChangeColor()) {
            titleBar.setBackgroundColor(ChameleonColorManager.getAppbarColor_A1());
            backBtn.setColorFilter(ChameleonColorManager.getContentColorPrimaryOnAppbar_T1(), PorterDuff.Mode.SRC_IN);
        }

        searchView.setQueryHint(searchView.getResources().getString(R.string.add_people_label));
        searchView.setOnQueryTextListener(new AmigoSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the view's default handling, since filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.setFilterKey(s);
                return true;
            }
        });

        // Focus starts on a separate view so the search field doesn't take focus when the dialog
        // opens.
        focusView.requestFocus();
        // Returns false so the list still scrolls and handles the touch after the search field
        // loses focus.
        listView.setOnTouchListener((v, event) -> {
            if (searchView.hasFocus()) {
                searchView.clearFocus();
                focusView.requestFocus();
            }

            return false;
        });
    }

    private void load() {
        // zip emits only after both sources emit, and each source runs on the io scheduler, so the
        // two loads run at the same time. If either source fails, the zip fails and onError runs.
        Observable
                .zip(
                        loadPeopleAndUserList(),
                        loadContactList(),
                        (faceTargetPair, contacts) -> Tuple3.create(faceTargetPair.first, faceTargetPair.second, contacts)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<Tuple3<List<People>, List<User>, List<Contact>>>() {
                    @Override
                    public void onNext(Tuple3<List<People>, List<User>, List<Contact>> tuple) {
                        // The tuple holds the people and users from the face model, followed by
                        // the flattened contacts.
                        adapter.setPeopleAndUserList(tuple.first, tuple.second, tuple.third);
                        progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is hidden on failure as well, so it never stays up after a
                        // failed load.
                        super.onError(e);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    private Observable<Pair<List<People>, List<User>>> loadPeopleAndUserList() {
        return faceModel.loadFaceTargetList(fromPeopleId)
                .subscribeOn(Schedulers.io());
    }

    private Observable<List<Contact>> loadContactList() {
        return Observable
                .create(new Observable.OnSubscribe<List<Contact>>() {
                    @Override
                    public void call(Subscriber<? super List<Contact>> subscriber) {
                        List<Contact> originalContacts = deviceContactModel.loadDeviceContacts();
                        // The full unflattened list is saved before the contacts are split by
                        // number below.
                        deviceContactModel.saveContacts(originalContacts);

                        List<Contact> contactList = new ArrayList<>();

                        // A contact with numbers [a, b] becomes two Contacts with the same id and
                        // name, one holding [a] and one holding [b]. A contact with one number is
                        // kept as it is, and one with no numbers adds nothing, so it is dropped.
                        for (Contact contact : originalContacts) {
                            if (contact.numbers.size() == 1) {
                                contactList.add(contact);
                            } else {
                                for (String number : contact.numbers) {
                                    Contact c = new Contact(contact.id, contact.name, Lists.newArrayList(number));
                                    contactList.add(c);
                                }
                            }
                        }

                        // Emits exactly one list and then completes, matching the single pairing
                        // zip performs.
                        subscriber.onNext(contactList);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
