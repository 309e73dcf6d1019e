/*
 * Starts a system-managed download of a PDF into the public Downloads folder, named after the last
 * segment of the URL path.
 */
package com.alreto.intermedio.ui.infographic_elmemex

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.net.URL

fun InfographicFragment.downloadDocument(fileUrl:String) {
    val url = URL(fileUrl)
    // For the path /docs/guide.pdf, lastIndexOf returns 5, so substring(6) yields guide.pdf.
    val fileName = url.path.substring(url.path.lastIndexOf('/') + 1)

    val request = DownloadManager.Request(Uri.parse(url.toString()))
    request.setTitle(fileName)
    request.setMimeType("application/pdf")
    request.setAllowedOverMetered(true)
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

    // requireActivity throws IllegalStateException if the fragment is not attached.
    val downloadManager =
        requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadManager.enqueue(request)
}
