/*
 * Works out which outer edges of a RecyclerView layout the item at one position lies on, and
 * returns them as a new GridEdgeFlags. The layout manager's type picks the branch: staggered grids
 * read the column from the laid-out view, grids ask the SpanSizeLookup, and linear lists compare
 * the position with the item count. In horizontal layouts, rows and columns swap roles. Any other
 * layout manager gets all flags false.
 */
package app.ui.grid

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object SpanEdgeUtils {

    /**
     * 返回当前 item 是否属于四条边界列表。
     * true / false 表示“是 / 否边界”探查完成。
     */
    fun getEdgeFlags(lm: RecyclerView.LayoutManager, position: Int): GridEdgeFlags {
        val total = lm.itemCount
        val index = position + 1      // 0 -> 1 便于递增比较

        GridEdgeFlags().apply {
            // ---- 1. 瀑布流 ----
            if (lm is StaggeredGridLayoutManager) {
                val spans = lm.spanCount
                // 要想知道“左右上下”得先拿到列号
                val vh = lm.findViewByPosition(position)!!
                val col = (vh.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex + 1

                when (lm.orientation) {
                    StaggeredGridLayoutManager.VERTICAL -> {          // 纵向瀑布流
                        start  = col == 1
                        end    = col == spans
                        // Rows are judged by position. With 3 spans and 10 items, indexes 1 to 3
                        // count as top and 8 to 10 as bottom.
                        top    = index <= spans
                        bottom = index > total - spans
                    }
                    StaggeredGridLayoutManager.HORIZONTAL -> {        // 横向瀑布流
                        start  = index <= spans
                        end    = index > total - spans
                        top    = col == 1
                        bottom = col == spans
                    }
                }
            }
            // ---- 2. 传统 GridLayoutManager ----
            else if (lm is GridLayoutManager) {
                val spanLookup = lm.spanSizeLookup
                val spans  = lm.spanCount
                val curRow = spanLookup.getSpanGroupIndex(position, spans)      // 0-based
                // Counted by the span groups, so a wide item fills its row: the last row index is
                // the group of the last item.
                val rowCnt = spanLookup.getSpanGroupIndex(total - 1, spans) + 1
                val curCol = spanLookup.getSpanIndex(position, spans) + 1       // 1-based
                val span   = spanLookup.getSpanSize(position)

                when (lm.orientation) {
                    GridLayoutManager.VERTICAL -> {
                        start  = curCol == 1
                        // A wide item ends at curCol + span - 1. With 4 spans, an item at column 3
                        // with size 2 covers columns 3 to 4 and so touches the end.
                        end    = curCol + span - 1 == spans
                        top    = curRow == 0
                        bottom = curRow == rowCnt - 1
                    }
                    GridLayoutManager.HORIZONTAL -> {
                        start  = curRow == 0
                        end    = curRow == rowCnt - 1
                        top    = curCol == 1
                        bottom = curCol + span - 1 == spans
                    }
                }
            }
            // ---- 3. Linear 列表 ----
            else if (lm is LinearLayoutManager) {
                when (lm.orientation) {
                    LinearLayoutManager.HORIZONTAL -> {               // 横向列表
                        start  = index == 1
                        end    = index == total
                        // A single horizontal row fills the full cross axis, so every item touches
                        // both top and bottom.
                        top    = true
                        bottom = true
                    }
                    LinearLayoutManager.VERTICAL -> {
                        start  = true
                        end    = true
                        top    = index == 1
                        bottom = index == total
                    }
                }
            }
        }.let { return it }
    }
}
