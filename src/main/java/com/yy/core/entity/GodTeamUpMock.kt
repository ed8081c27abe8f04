/*
 * Builds a fixed skill list reply without any network call. mock wraps emitMockSkillList in
 * Single.create, so nothing is built until something subscribes, and each subscriber gets a fresh
 * reply. The reply always reports success, with three skills and a chat bubble set to show.
 */
package com.yy.core.entity

import com.baidu.yy.mobile.pandora.base.LogInjectManager

import io.reactivex.Single
import io.reactivex.SingleEmitter

object GodTeamUpMock {

    /**
     * Emits exactly one success and never an error, so subscribers' error paths never run against
     * this mock.
     */
    private fun emitMockSkillList(emitter: SingleEmitter<GodSkillListResp>) {

        LogInjectManager.info("Inject_IGodTeamUpMock", arrayOf<Any?>("mock\$lambda-0", emitter))
        run {
            // Two entries share gameType 2, so code keyed on gameType alone would find a
            // duplicate.
            val data = listOf(
                GodSkill(
                    id = 1,
                    img = "https://images.example/1657542491_a1093f9e85dedb1a19b950b0062977d0.jpg",
                    gameType = 1,
                    game = "王者荣耀",
                    gameSession = 34,
                    subName = "Y/局",
                    orderCount = 1230,
                    hourPrice = 1200.0,
                    des = ""
                ),
                GodSkill(
                    id = 2,
                    img = "https://images.example/1657542491_a1093f9e85dedb1a19b950b0062977d0.jpg",
                    gameType = 2,
                    game = "跳跳虎",
                    gameSession = 55,
                    subName = "Y/局",
                    orderCount = 567,
                    hourPrice = 3300.0,
                    des = ""
                ),
                GodSkill(
                    id = 3,
                    img = "https://images.example/1657542491_a1093f9e85dedb1a19b950b0062977d0.jpg",
                    gameType = 2,
                    game = "和平精英",
                    gameSession = 9,
                    subName = "Y/局",
                    orderCount = 678,
                    hourPrice = 8800.0,
                    des = ""
                )
            )
            // result 0 makes isSuccess return true, and the bubble closes after 8000 milliseconds.
            emitter.onSuccess(
                GodSkillListResp(
                    result = 0,
                    msg = "",
                    data = data,
                    chatBubble = GodSkillChatBubble(
                        show = 1,
                        autoCloseAfterMillis = 8000,
                        content = "大神当前在线，组队前可以咨询游戏区服、服务时间等，以便大神快速响应",
                        pcyyImFlyTicket = ""
                    )
                )
            )
        }
    }

    fun mock(): Single<GodSkillListResp> {

        // This log runs once when mock is called, not on subscription; emitMockSkillList logs
        // again for each subscriber.
        LogInjectManager.info("Inject_IGodTeamUpMock", arrayOf<Any?>("mock"))
        run {
            val s: Single<GodSkillListResp> = Single.create { emitMockSkillList(it) }
            return s
        }
    }
}
