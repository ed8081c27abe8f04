/*
 * Shows a four-column grid of games, filled from the arguments or, when they carry no list, from
 * GameCardViewModel's LiveData. The user's own cards are handed to the adapter before any list
 * arrives. The next button passes the game at the adapter's selected position to
 * GamePropertFragment and dismisses this sheet. The back icon shows only when the arguments ask
 * for it.
 */
package com.yy.mobile.ui.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.lifecycle.LifecycleViewModels
import com.yy.mobile.ui.game.adapter.GameCardSelectAdapter
import com.yy.mobile.ui.game.entity.GameCardRsp
import com.yy.mobile.ui.game.entity.MyGameCardRsp
import com.yy.mobile.ui.game.viewmodel.GameCardViewModel
import com.yy.peiwan.baseui.DreamerBasePopupComponent
import fragment.FragmentManagerUtil

/**
 * Picks the game of a new card: every game of "intent_all_gamecard_list_rsp" (asked for when
 * absent), the ones the user has a card of ("intent_my_game_card") greyed out; next opens the
 * card's property sheet for the picked game.
 */
class GameCardFragment : DreamerBasePopupComponent() {

    companion object GameCardLauncher {
        const val TAG = "GameCardFragment"

        fun launch(fm: FragmentManager, bundle: Bundle) {
            GameCardFragment().show(fm, bundle, TAG)
        }
    }

    private val adapter = GameCardSelectAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.game_card_select_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? turns a missing or differently typed argument into null instead of throwing, so the
        // adapter then gets a null list.
        adapter.gameCardList = (arguments?.getSerializable("intent_my_game_card") as? MyGameCardRsp)?.data?.toMutableList()
        view.findViewById<RecyclerView>(R.id.recycle_game_select).apply {
            layoutManager = GridLayoutManager(context, 4)
            // The this@ label is needed because, inside apply, a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@GameCardFragment.adapter
        }
        view.findViewById<View>(R.id.iv_back).apply {
            visibility = if (arguments?.getBoolean("intent_need_back") == true) View.VISIBLE else View.GONE
            setOnClickListener { dismissAllowingStateLoss() }
        }
        view.findViewById<View>(R.id.tv_game_next).setOnClickListener {
            // getOrNull gives null when selectPos lies outside the data, for example -1 or past
            // the end, and the click is then ignored.
            val game = adapter.data.getOrNull(adapter.selectPos) ?: return@setOnClickListener
            // The manager comes from the activity, not from this fragment, so the new sheet is not
            // tied to the one dismissed on the next step.
            GamePropertFragment.GamePropertLauncher.launch(
                FragmentManagerUtil.unwrapFragmentManager(requireActivity().supportFragmentManager),
                Bundle().apply { putSerializable(GamePropertFragment.GAME_INFO_KEY, game) })
            dismissAllowingStateLoss()
        }
        val games = arguments?.getSerializable("intent_all_gamecard_list_rsp") as? GameCardRsp
        if (games != null) {
            adapter.setList(games.data)
        } else {
            // Observing with viewLifecycleOwner stops delivery once this view is destroyed; the
            // observer is added before the request is sent.
            LifecycleViewModels.of(this).get(GameCardViewModel::class.java).also {
                it.getGameCardListResult().observe(viewLifecycleOwner) { rsp -> adapter.setList(rsp.data) }
                it.getAllGameList()
            }
        }
    }
}
