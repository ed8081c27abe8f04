package processor;

import com.yy.mobile.model.Action;

/**
 * An action that a store's reducers apply to its state, as middleware answers it.
 */
public interface StateAction extends Action {
}
