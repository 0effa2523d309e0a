/*
 * Shows three dates passed as intent extras under a fixed title, with a white status bar and dark
 * icons. The start function packs the extras that onCreate reads. Tapping the "invalid" value
 * opens LevelOfDetailsActivity for the same id.
 */
package com.dortevel.uavproject.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.dortevel.uavproject.R

import me.yokeyword.fragmentation.SupportActivity

/**
 * @Description:      执照有效期详情
 */

class LevelOfFristDetailsActivity : SupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frist_levelofdetails)
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        findViewById<TextView>(R.id.tvTitles).text = "执照有效期"
        // A missing extra yields null, which the TextView shows as empty text.
        findViewById<TextView>(R.id.tv_jcrq).text = intent.getStringExtra("issue")
        findViewById<TextView>(R.id.tv_jclx).text = intent.getStringExtra("update")
        findViewById<TextView>(R.id.tv_zzyxq).text = intent.getStringExtra("invalid")
        // Reads the "id" extra when tapped and passes it on unchanged.
        findViewById<TextView>(R.id.tv_zzyxq).setOnClickListener {
            LevelOfDetailsActivity.start(this, intent.getStringExtra("id"))
        }
        // Assigning flags replaces every paint flag already set with the underline flag alone.
        findViewById<TextView>(R.id.tv_zzyxq).paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线


    }

    companion object {
        fun start(
            mContext: Context?,
            id: String?,
            invalid: String?,
            update: String?,
            issue: String?,
        ) {
            // The extra keys here must match the names read in onCreate.
            val intent = Intent(mContext, LevelOfFristDetailsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("invalid", invalid)
            intent.putExtra("update", update)
            intent.putExtra("issue", issue)
            mContext?.startActivity(intent)
        }
    }
}
