/*
 * Shows the inbox as a RecyclerView list or as an empty-state panel, and lets the user select
 * several entries for deletion. It acts as the presenter's View: onResume subscribes to updates
 * and requests a load, onPause unsubscribes, and the presenter answers through showInboxList or
 * showZeroInboxView. ToolbarDeletionUtils owns the toolbar's delete mode. While that mode is on, a
 * tap on an item toggles its selection instead of opening its details. Confirming a deletion sends
 * the adapter's selected entities to the presenter, which reloads the list when the removal is
 * reported.
 */
package com.calnolin.danapoint.inboxlist.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxlist.InboxListContracts;
import com.calnolin.danapoint.inboxlist.presenter.InboxListPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.ParcelableSparseBooleanArray;
import com.calnolin.danapoint.utils.ToolbarDeletionUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Screen show a list of notifications
 */
public class InboxListFragment extends Fragment implements
        InboxListContracts.View,
        NotificationsAdapter.OnNotificationClickListener,
        ToolbarDeletionUtils.OnDeleteItemsClickListener {

    public static final String TAG = "InboxListFragment";
    public static final int READ_OR_DELETE_REQUEST_CODE = 1;
    public static final int READ_RESPONSE_CODE = 17;
    public static final int DELETE_RESPONSE_CODE = 33;
    @Inject
    CustomAnalyticsController mAnalyticsController;
    @BindView(R.id.inbox_empty_state_container)
    View mEmptyStateContainer;
    @BindView(R.id.inbox_list_items)
    RecyclerView mInboxList;
    private ToolbarDeletionUtils mToolbarDeletionUtils;
    /**
     * When non-null, this is handed to each new adapter so a rebuilt list keeps its checked rows.
     */
    private ParcelableSparseBooleanArray mSelectedItems;
    /**
     * The last list shown; canDeleteItems checks it to decide whether delete mode may start.
     */
    private List<InboxEntity> mPushNotifications;
    /**
     * Title restored to the activity when selection ends. In analytics, a null value falls back to
     * the inbox list category string.
     */
    private String mTitle;

    private MenuItem trashCan;

    /**
     * Created in onViewCreated. onResume, onPause and the tap handlers use it without a null
     * check.
     */
    private InboxListContracts.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onResume, whose trackScreen call uses the injected analytics controller.
        InjectorUtils.getInjector(this).inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created only after the views are bound, since the callbacks it triggers touch mInboxList
        // and mEmptyStateContainer.
        presenter = new InboxListPresenter(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing before presenter.onCreate matters: the load's result arrives only as a
        // broadcast, and that broadcast is lost if the receiver is not yet registered.
        presenter.onSubscribe();
        mToolbarDeletionUtils.onResume();
        // Requests a fresh load on every resume, not only the first, so the list is refreshed each
        // time the screen returns to the foreground.
        presenter.onCreate();
        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on no broadcasts are received, so loads or deletions that finish in the
        // background show up only after the reload at the next resume.
        presenter.onUnsubscribe();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created in onAttach so it exists before onCreateOptionsMenu and onResume, which both use
        // it without a null check.
        mToolbarDeletionUtils = new ToolbarDeletionUtils(this);
        mToolbarDeletionUtils.attachToActivity(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mToolbarDeletionUtils.onCreateOptionsMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The deletion helper gets the first claim on menu items; anything it does not handle
        // falls through to the default handling.
        if (mToolbarDeletionUtils.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNotificationClick(InboxEntity notification, int position, View view) {
        // In delete mode, a tap toggles that row's selection and updates the count in the title;
        // otherwise it opens the entry's details.
        if (isInDeletingMode()) {
            toggleAdapterSelection(notification, position);
        } else {
            presenter.onInboxItemTap(notification);
        }
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_inbox_list));
        mAnalyticsController.trackEventViewList(
                mTitle != null ? mTitle : getString(R.string.com_omniex_trk_category_inbox_list)
        );
    }

    @Override
    public void showZeroInboxView() {
        // Swaps in the empty panel and hides the trash-can item, so nothing offers deletion on an
        // empty inbox.
        mEmptyStateContainer.setVisibility(View.VISIBLE);
        mInboxList.setVisibility(View.GONE);

        enableTrashCanButton(false);
    }

    @Override
    public void showInboxList(List<InboxEntity> pushNotifications) {
        //cache result list
        mPushNotifications = pushNotifications;
        // A new adapter is built for each result, so any selection held only by the old adapter is
        // lost unless mSelectedItems carries it over.
        NotificationsAdapter adapter = new NotificationsAdapter(pushNotifications);
        adapter.setOnNotificationClickListener(this);

        if (ObjectUtils.isNotNull(mSelectedItems)) {
            adapter.setSelectedItemsArray(mSelectedItems);
        }

        mInboxList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInboxList.setAdapter(adapter);

        mEmptyStateContainer.setVisibility(View.GONE);
        mInboxList.setVisibility(View.VISIBLE);

        enableTrashCanButton(true);
    }

    @Override
    public void onDeleteItemsClick() {
        // With nothing selected, the button simply leaves delete mode. With a selection, deletion
        // happens only after the user confirms the dialog.
        if (hasSelectedItems()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.delete_notifications_title)
                    .setMessage(R.string.delete_notifications_message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.delete,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    performItemDeletion();
                                }
                            }
                    ).create().show();

        } else {
            mToolbarDeletionUtils.resetDeletionMode();
        }
    }

    @Override
    public void onCancelItemDeletionClick() {
        // The adapter stays null until the first showInboxList, for example when the inbox was
        // empty from the start.
        if (ObjectUtils.isNotNull(getAdapter())) {
            getAdapter().resetSelection();
        }

        setTitle();
    }

    @Override
    public boolean canDeleteItems() {
        // Delete mode may start only once a non-empty list has been shown; otherwise a toast
        // explains why and false is returned.
        if (ObjectUtils.isNotNull(getAdapter())
                && ListUtils.isValidList(mPushNotifications)) {
            return true;
        }
        Toast.makeText(getActivity(), R.string.there_are_no_items_to_delete, Toast.LENGTH_LONG).show();
        return false;
    }

    private void enableTrashCanButton(boolean isVisible) {
        if (trashCan != null)
            trashCan.setVisible(isVisible);
    }

    private void setTitle() {
        getActivity().setTitle(mTitle);
    }

    private boolean isInDeletingMode() {
        // status 1 marks the deleting mode of the toolbar
        return mToolbarDeletionUtils.getCurrentStatus() == ToolbarDeletionUtils.STATUS_DELETING;
    }

    private NotificationsAdapter getAdapter() {
        return (NotificationsAdapter) mInboxList.getAdapter();
    }

    private void performItemDeletion() {
        NotificationsAdapter adapter = getAdapter();

        // The selection is read before clearSelection below, which would otherwise leave nothing
        // to send.
        List<InboxEntity> notificationsToDelete = adapter.getSelectedItems();
        // The UI resets at once without waiting. The rows disappear only when the reload that
        // follows the delete broadcast delivers the new list.
        presenter.onBtnDeleteItemsTap(notificationsToDelete);

        // Update UI
        adapter.clearSelection();
        mToolbarDeletionUtils.resetDeletionMode();
        setTitle();
    }

    private void toggleAdapterSelection(InboxEntity notification, int position) {
        NotificationsAdapter adapter = getAdapter();
        adapter.toggleSelection(position);
        int count = adapter.getSelectedItemsCount();
        // The title shows the live count: for example, three selected rows give "3 Selected".
        // Locale.US keeps the digits ASCII whatever the device locale.
        getActivity().setTitle(String.format(Locale.US, "%d Selected", count));
    }

    private boolean hasSelectedItems() {
        NotificationsAdapter adapter = getAdapter();
        // A null adapter and a selection list that ListUtils.isValidList rejects both count as
        // having no selection.
        return adapter != null && ListUtils.isValidList(adapter.getSelectedItems());
    }

    public static class Builder {
        private final Bundle mArguments = new Bundle();

        /**
         * Attaches the builder's bundle as the fragment's arguments; nothing is put into it, so
         * the fragment gets no argument values.
         */
        public InboxListFragment build() {
            InboxListFragment fragment = new InboxListFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
