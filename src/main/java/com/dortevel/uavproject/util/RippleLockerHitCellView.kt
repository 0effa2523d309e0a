/*
 * Draws a hit cell of a pattern lock as three filled concentric circles that get smaller and more
 * opaque toward the centre. The colour comes from errorColor or hitColor, depending on isError.
 * The colours are set through setters that return this so calls can be chained. Both colours
 * default to 0, which is fully transparent.
 */
package com.dortevel.uavproject.util

import android.graphics.Canvas
import android.graphics.Paint

import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.IHitCellView

class RippleLockerHitCellView :IHitCellView{
    private val paint = Paint()
    var hitColor = 0
        private set
    var errorColor = 0
        private set
    init {
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.FILL
    }

    fun setHitColor(hitColor: Int): RippleLockerHitCellView {
        this.hitColor = hitColor
        return this
    }

    fun setErrorColor(errorColor: Int): RippleLockerHitCellView {
        this.errorColor = errorColor
        return this
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        val sc = canvas.save()
        // The AND keeps the RGB bits and masks the alpha, so an opaque 0xFF2196F3 becomes
        // 0x142196F3.
        paint.color = getColor(isError) and 0x14FFFFFF
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius, paint)
        // Middle ring at two thirds of the radius; opaque alpha becomes 0x43.
        paint.color = getColor(isError) and 0x43FFFFFF
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius * 2.0f / 3.0f, paint)
        // Drawn last, at full colour and a third of the radius, so it sits on top.
        paint.color = getColor(isError)
        canvas.drawCircle(cellBean.centerX, cellBean.centerY, cellBean.radius / 3.0f, paint)
        canvas.restoreToCount(sc)
    }

    private fun getColor(isError: Boolean): Int {
        return if (isError) errorColor else hitColor
    }
}
