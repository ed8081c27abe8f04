package text.span

/**
 * 标记接口：光标位于该 span 末尾时按删除键，整个 span 会被删除
 *
 * @see KeyCodeDeleteHelper
 */
interface BindingSpan
