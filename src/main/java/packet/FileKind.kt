package packet

/** What a received file is shown as: an image, a voice note, or a file card (CommonUtils.kindForMimeType). */
enum class FileKind { Image, Audio, File }
