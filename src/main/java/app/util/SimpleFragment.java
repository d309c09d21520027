/*
 * Fragment base that inflates getLayoutId(), binds ButterKnife views and runs lazyLoad() at most
 * once per fragment instance: the first time the view is ready while the fragment counts as
 * visible. setUserVisibleHint, onHiddenChanged and setVisibleState set visibility, but only view
 * creation and a visible hint can start the load, whichever of the two comes last.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class SimpleFragment extends Fragment {
  protected abstract int getLayoutId();
  protected abstract void lazyLoad();
  private Unbinder unbinder;
  public Activity activity;
  public Context context;

  /* Views */
  protected View rootView;

  /* States */
  protected boolean bound = false;

  private boolean lazyLoaded = false;
  private boolean visibleToUser = false;
  private boolean viewReady = false;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.activity = (Activity)context;
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so the layout params set on the XML root are not applied.
    rootView = inflater.inflate(getLayoutId(), null);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      System.out.println("SimpleFragment.onViewCreated--------");


      super.onViewCreated(view, savedInstanceState);
    // ButterKnife binds after super.onViewCreated; the unbinder is kept for onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    bound = true;

    // Example: a page is marked visible before its view exists, so only the flag is set; when the
    // view is created this branch loads.
    if(visibleToUser && !lazyLoaded) {
      lazyLoaded = true;
      lazyLoad();
    }

    // Set after the check, so from now on a visible hint can start the load by itself.
    viewReady = true;
  }

  /**
   * Only records the flag and never starts lazyLoad by itself.
   */
  public void setVisibleState(boolean visible){
      visibleToUser = visible;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
      System.out.println("SimpleFragment.setUserVisibleHint------------");

      super.setUserVisibleHint(isVisibleToUser);
    visibleToUser = isVisibleToUser;
    // Example: a view created while hidden leaves lazyLoaded false; a later hint of true with
    // viewReady true loads here.
    if(isVisibleToUser && !lazyLoaded && viewReady) {
      lazyLoaded = true;
      lazyLoad();
    }
  }
  @Override
  public void onHiddenChanged(boolean hidden) {
      System.out.println(hidden+"SimpleFragment.onHiddenChanged------------");

      super.onHiddenChanged(hidden);
      // Only records visibility, so a fragment shown after its view exists is not loaded here.
      visibleToUser = !hidden;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is set in onViewCreated, so this relies on onViewCreated having run for this view.
    unbinder.unbind();
    // Until the view is recreated, a visibility hint only records the flag.
    viewReady = false;
  }
}
