#!/usr/bin/env python3
"""Stand-in for the school's web service (WebServiceAndroid.asmx) and its image folders.

The real service cannot be reached from here; this answers the app's calls from stubs/school.json
and the images under stubs/school/. Start it with `python3 stubs/school_web_service.py [PORT]`
(default 8080); it serves on 127.0.0.1. The app reaches it, its URLs unchanged, through the JVM's
proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=PORT): a request line may carry a full URL
or a bare path, and the host name does not matter.
"""
import json
import mimetypes
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, unquote

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = os.path.join(HERE, "school")


def load_methods():
    with open(os.path.join(HERE, "school.json"), encoding="utf-8") as f:
        return json.load(f)


def select(entry, params):
    """Keeps, in each list of records, the records whose fields equal every non-empty query
    parameter that names one of them."""
    result = {}
    for key, value in entry.items():
        if isinstance(value, list):
            value = [record for record in value
                     if all(str(record[name]) == wanted for name, wanted in params.items()
                            if wanted and name in record)]
        result[key] = value
    return result


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        target = re.sub(r"^[A-Za-z]+://[^/]*", "", self.path)
        path, _, query = target.partition("?")
        segments = [unquote(s) for s in path.split("/") if s]
        if len(segments) >= 2 and segments[-2] == "WebServiceAndroid.asmx":
            methods = load_methods()
            if segments[-1] not in methods:
                return self.reply(404, b"", "text/plain")
            body = select(methods[segments[-1]], dict(parse_qsl(query, keep_blank_values=True)))
            return self.reply(200, json.dumps(body).encode("utf-8"), "application/json")
        if len(segments) >= 2:
            file = os.path.realpath(os.path.join(IMAGES, segments[-2], segments[-1]))
            if file.startswith(IMAGES + os.sep) and os.path.isfile(file):
                with open(file, "rb") as f:
                    return self.reply(200, f.read(), mimetypes.guess_type(file)[0] or "application/octet-stream")
        self.reply(404, b"", "text/plain")

    def reply(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"school web service stand-in on 127.0.0.1:{port}")
    server.serve_forever()
