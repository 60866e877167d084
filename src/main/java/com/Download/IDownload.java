package com.Download;

/**
 * Download status names and the event a download posts on EventBus.
 */
public class IDownload {
    public static final String STATUS_NOT_DOWNLOADED = "STATUS_NOT_DOWNLOADED";

    /**
     * True when the status is progress, an int such as "42".
     */
    public static boolean isNumber(String txt) {
        try {
            Integer.parseInt(txt);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * value is the download's url; status is one of IDownloadService's statuses or the progress
     * 0-100 as a number string.
     */
    public static class DownloadEvent {
        private final String value;
        private final String status;

        public DownloadEvent(String value, String status) {
            this.value = value;
            this.status = status;
        }

        public String getValue() {
            return value;
        }

        public String getStatus() {
            return status;
        }
    }
}
