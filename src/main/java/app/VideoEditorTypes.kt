package app

/** What the editor is doing. */
enum class EditorState { IDLE }

/** What a finished media task of the editor was for. */
enum class ExportType { NONE, EDIT, SAVE, COMPOSE }

/** Whether the editor's preview plays. */
enum class MediaState { PLAYING, STOPPED }

/** The binding of the editor's layout, activity_video_editor. */
typealias VideoEditorBinding = app.core.ActivityVideoEditorBinding
